/*
 * Runs one action chosen by the constructor's index i, casting the inherited receiver to the type
 * that action needs. Most actions are short: hide, dismiss or navigate a sheet, post a resource
 * text into a messages channel, launch a coroutine in the receiver's viewModelScope, or rewrite a
 * state holder through a compareAndSet retry loop. Index 21 runs a three-pass focus update over
 * one FocusTree: properties nodes yield the focus targets below them, event nodes receive events
 * unless one of their targets was collected, and collected targets refresh and dispatch; then the
 * sets are cleared and onComplete runs. A receiver of the wrong type for i throws
 * ClassCastException, and invoke returns Unit in every case.
 */
package ui.payment

import actions.ActionHolder
import addresselement.WalletLaunchCoroutine
import addresselement.WalletViewModel
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.CoroutineBlockAction
import callbacks.CallbackHandler
import checkout.PaymentLaunchCoroutine
import checkout.PaymentViewModel
import checks.Preconditions
import coroutines.CoroutineLauncher
import coroutines.RetryHandler
import dismiss.Dismisser
import dispatch.ViewModelDispatcher
import events.ResultEvent
import focus.FocusEventNode
import focus.FocusPropertiesNode
import focus.FocusRequest
import focus.FocusState
import focus.FocusTargetNode
import focus.FocusTransactions
import focus.FocusTree
import focusevents.FocusEventsAction
import focusevents.FocusEventsViewModel
import focusproperties.FocusPropertiesCoroutine
import focusproperties.FocusPropertiesViewModel
import form.FormUiState
import form.FormViewModel
import functions.ResultSupplier
import kotlin.jvm.internal.h_2
import link.CoroutineLaunchers
import modes.SheetMode
import modes.SheetStatus
import modifier.FocusNode
import node.DelegatingNode
import node.NodeUtil
import payflow.FlowViewModel
import payflow.PayCoroutine
import paymentmethod.PaymentMethodLaunch
import paymentmethod.PaymentMethodUiState
import paymentmethod.PaymentMethodViewModel
import processor.ProcessCoroutine
import processor.ProcessorState
import review.ReviewHost
import sheet.SheetState
import sync.SyncCoroutine
import sync.SyncViewModel
import text.ResourceText
import text.Resources2
import app.ui.CodeInputField
import vector.NodeStack
import wallet.SheetRoute
import wallet.SheetViewModel
import wallet.WalletSheetViewModel

/** Invokes a bound member reference (callable reference to member function). */
class ReferenceInvoker(
    arity: Int, boundRef: Any?, refToClass: Class<*>, refName: String,
    refSignature: String, otherFlags: Int, refKind: Int,
    val i: Int,
) : h_2(arity, boundRef, refToClass, refName, refSignature, otherFlags, refKind),
    ResultSupplier {
        /**
         * The branch depends only on i, fixed at construction, so one instance always performs the
         * same action; every effect is a side effect on the receiver.
         */
        override fun invoke(): Any? {
            when (i) {
                0 -> {
                    val receiver = this.receiver as ErrorHost
                    // Builds the text from Resources2.DEFAULT and the host's MESSAGE_ID constant
                    // and posts it to the host's messages; branches 13 and 18 have the same shape
                    // with other ids and receiver types.
                    ViewModelDispatcher.dispatch(
                        receiver.messages,
                        ResourceText.create(Resources2.DEFAULT, ErrorHost.MESSAGE_ID)
                    )
                }
                // Branches 1 and 2 both call hide, and only the receiver cast decides which view
                // model's hide runs.
                1 -> (receiver as SheetViewModel).hide()
                2 -> (receiver as WalletSheetViewModel).hide()
                3 -> {
                    val receiver = this.receiver as WalletSheetViewModel
                    // Goes to the top wallet route in the default mode.
                    receiver.navigate(SheetMode.DEFAULT, destination = SheetRoute.SheetTopWallet)
                }
                4 -> {
                    val receiver = this.receiver as WalletSheetViewModel
                    // Same destination as branch 3, but the mode is a SheetStatus wrapping the
                    // disabled sheet state.
                    receiver.navigate(
                        SheetStatus(SheetState.DISABLED), destination = SheetRoute.SheetTopWallet
                    )
                }
                // Dismissal is delegated entirely to the Dismisser receiver.
                5 -> (receiver as Dismisser).dismiss()
                6 -> {
                    val receiver = this.receiver as CodeInputField
                    // Appends the literal's characters one by one for indices 0 through 5
                    // inclusive, so the buffer grows by six characters per call; nothing clears it
                    // first, so a second call leaves twelve appended characters.
                    for (index in 0..5)
                        receiver.buffer.append("000000"[index].toString())
                }
                // Branches 7, 8 and 10 run the identical refresh call on a WalletViewModel.
                7 -> (receiver as WalletViewModel).refresh()
                8 -> (receiver as WalletViewModel).refresh()
                9 -> {
                    val receiver = this.receiver as WalletViewModel
                    // Starts WalletLaunchCoroutine in the receiver's own viewModelScope, so the
                    // work belongs to that scope; branch 11 does exactly the same.
                    CoroutineLauncher.launch(
                        receiver.viewModelScope,
                        block = WalletLaunchCoroutine(receiver, null)
                    )
                }
                10 -> (receiver as WalletViewModel).refresh()
                11 -> {
                    val receiver = this.receiver as WalletViewModel
                    CoroutineLauncher.launch(
                        receiver.viewModelScope,
                        block = WalletLaunchCoroutine(receiver, null)
                    )
                }
                12 -> {
                    val receiver = this.receiver as BaseViewModel
                    // Unlike the other launches this goes through CoroutineLaunchers, which also
                    // takes an error callback, here a CallbackHandler built with 18.
                    CoroutineLaunchers.launchCoroutine(
                        receiver,
                        block = CoroutineBlockAction(receiver, null),
                        onError = CallbackHandler(18)
                    )
                }
                13 -> {
                    val receiver = this.receiver as ReviewHost
                    ViewModelDispatcher.dispatch(
                        receiver.messages,
                        ResourceText.create(Resources2.DEFAULT, ReviewHost.DISMISS_ID)
                    )
                }
                14 -> {
                    val receiver = this.receiver as FormViewModel
                    // The loop reads a snapshot and retries until compareAndSet succeeds against
                    // it, so a write by another thread between read and set forces a fresh read
                    // instead of being overwritten; each attempt flips isLoading relative to the
                    // snapshot it read.
                    val state = receiver.state
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            FormUiState.copyWith(current, null, !current.isLoading, false, null, 1791)
                        )
                    )
                    // Reads the state again after the loop, and hasNotified limits FORM_OPENED to
                    // the first time a toggle leaves isLoading true. Example: false to true sends
                    // the event and sets the flag; a later true to false and back to true sends
                    // nothing.
                    if (state.value.isLoading && !receiver.hasNotified) {
                        receiver.hasNotified = true
                        receiver.eventSink.send(ResultEvent.FORM_OPENED, null)
                    }
                }
                15 -> {
                    val state = (receiver as FormViewModel).state
                    // Same retry loop as branch 14, but isLoading is written as false outright
                    // rather than toggled, so repeated calls keep it false and no event is sent.
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            FormUiState.copyWith(current, null, false, false, null, 3967)
                        )
                    )
                }
                // Runs whatever action the holder currently stores.
                16 -> (receiver as ActionHolder).action.perform()
                17 -> {
                    val receiver = this.receiver as FlowViewModel
                    // The selection is read once; when it has no create params, only an error is
                    // logged and no coroutine starts.
                    val params = receiver.selectionState.value.paymentMethodCreateParams
                    if (params == null) {
                        receiver.logger.error(
                            "PaymentMethodViewModel: onPayClicked without paymentMethodCreateParams",
                            null
                        )
                    } else {
                        // The non-null params read above are handed to PayCoroutine, launched in
                        // the receiver's viewModelScope.
                        CoroutineLauncher.launch(
                            receiver.viewModelScope,
                            block = PayCoroutine(receiver, params, null)
                        )
                    }
                }
                18 -> {
                    val receiver = this.receiver as PaymentViewModel
                    ViewModelDispatcher.dispatch(
                        receiver.messages,
                        ResourceText.create(Resources2.DEFAULT, PaymentViewModel.ERROR_ID)
                    )
                }
                19 -> {
                    val receiver = this.receiver as PaymentViewModel
                    // Launches PaymentLaunchCoroutine in the receiver's viewModelScope with no
                    // state change beforehand.
                    CoroutineLauncher.launch(
                        receiver.viewModelScope,
                        block = PaymentLaunchCoroutine(receiver, null)
                    )
                }
                20 -> {
                    val receiver = this.receiver as PaymentMethodViewModel
                    // The state is written twice around the launch: once with the first copyWith
                    // mask before PaymentLaunch starts, and once with a different mask after the
                    // launch call returns; both writes use the same compareAndSet retry loop as
                    // branch 14.
                    val uiState = receiver.uiState
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            PaymentMethodUiState.copyWith(current, false, null, false, null, 63)
                        )
                    )
                    // Launched between the two state writes, so the first write is in place before
                    // the launch call is made.
                    CoroutineLauncher.launch(
                        receiver.viewModelScope,
                        block = PaymentMethodLaunch(receiver, null)
                    )
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            PaymentMethodUiState.copyWith(current, false, null, false, null, 95)
                        )
                    )
                }
                21 -> {
                    // Roles of the four sets as used below: propertiesNodes feeds the first pass,
                    // eventNodes the second, targetNodes gathers the targets found under
                    // properties nodes, and removedTargets records collected targets whose event
                    // nodes skipped their own event and so must dispatch in the last pass.
                    val currentSet = (receiver as FocusTree)
                    val propertiesSet = currentSet.eventNodes
                    val refNode = currentSet.removedTargets
                    val parentNode = currentSet.targetNodes
                    val elements = currentSet.propertiesNodes

                    // Collect the focus targets reachable from every invalidated properties node.
                    val values = elements.values
                    // Each metadata Long packs the markers of eight slots, one byte each; slot s
                    // of word w holds its element at values[w * 8 + s], which is what index shl 3
                    // plus slot computes.
                    val slots = elements.metadata
                    // slotCount is the index of the last metadata word to scan; with fewer than
                    // two words it is negative and the whole pass is skipped.
                    val slotCount = slots.size - 2
                    if (slotCount >= 0) {
                        var index = 0
                        while (true) {
                            var word = slots[index]
                            // Skip groups of eight slots that hold no element.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Yields 8 for every word before the last and 7 for the last: for
                                // index below slotCount, (index - slotCount).inv() is non-negative
                                // and ushr 31 gives 0; at index equal to slotCount it is -1 and
                                // gives 1. Example: metadata of size 4 gives slotCount 2, so words
                                // 0, 1 and 2 scan 8, 8 and 7 slots, and word 1 slot 5 maps to
                                // values[13].
                                val holes = 8 - (index - slotCount).inv().ushr(31)
                                for (slot in 0 until holes) {
                                    // A slot is taken only when its low byte is below 128; the
                                    // shift at the end of the iteration brings the next slot's
                                    // byte down.
                                    if ((word and 0xffL) < 128L) {
                                        // A value that is not a FocusPropertiesNode, or not a
                                        // FocusNode, throws ClassCastException here.
                                        val node = (values[(index shl 3) + slot] as FocusPropertiesNode) as FocusNode
                                        val head = node.head
                                        // A detached properties node contributes no targets but is
                                        // still removed by the clear after the pass.
                                        if (head.isAttached) {
                                            // Walks the head's chain: a FocusTargetNode is
                                            // collected, and a DelegatingNode whose kindSet has
                                            // bit 0x400 is expanded into its delegates with that
                                            // bit. With exactly one such delegate the walk moves
                                            // straight to it without allocating; from the second
                                            // match on, the first match and every later one are
                                            // pushed onto a stack and popNext resumes from it. Any
                                            // other node ends the current chain.
                                            var node0: FocusNode? = head
                                            var node2: NodeStack<FocusNode>? = null
                                            while (node0 != null) {
                                                if (node0 is FocusTargetNode) {
                                                    parentNode.add(node0)
                                                } else if ((node0.kindSet and 0x400) != 0 && node0 is DelegatingNode) {
                                                    var delegate = node0.delegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            if (++count == 1) {
                                                                node0 = delegate
                                                            } else {
                                                                // The 16-slot stack is created only when a node has
                                                                // two or more matching delegates.
                                                                if (node2 == null) node2 = NodeStack(arrayOfNulls<FocusNode>(16))
                                                                if (node0 != null) {
                                                                    node2.add(node0)
                                                                    node0 = null
                                                                }
                                                                node2.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.next
                                                    }
                                                    // With a single match, node0 already points at that
                                                    // delegate, so the loop re-examines it instead of
                                                    // popping.
                                                    if (count == 1) continue
                                                }
                                                node0 = NodeUtil.popNext(node2)
                                            }
                                            // The descendant walk needs an attached head and
                                            // throws IllegalStateException otherwise.
                                            val treeUtils = node.head
                                            if (!treeUtils.isAttached) throw IllegalStateException(
                                                "visitChildren called on an unattached node"
                                            )
                                            // The search starts from head.next when there is one;
                                            // otherwise pushChildren seeds the stack from the
                                            // head's children.
                                            val refNode2 = NodeStack(arrayOfNulls<FocusNode>(16))
                                            val child = treeUtils.next
                                            if (child == null) {
                                                NodeUtil.pushChildren(refNode2, treeUtils)
                                            } else {
                                                refNode2.add(child)
                                            }
                                            while (refNode2.isNotEmpty()) {
                                                val popped = refNode2.removeAt(refNode2.size - 1)
                                                // When the popped node's aggregateMask lacks bit
                                                // 0x400 its chain is not scanned, and the walk
                                                // continues with the children pushChildren adds.
                                                if ((popped.aggregateMask and 0x400) == 0) {
                                                    NodeUtil.pushChildren(refNode2, popped)
                                                    continue
                                                }
                                                // Scans along next for the first node whose kindSet
                                                // has bit 0x400, runs the same delegate walk on it
                                                // and breaks; in this path the popped node's
                                                // children are never pushed, so the search does not
                                                // go below a node whose aggregateMask has the bit.
                                                var branch: FocusNode? = popped
                                                while (branch != null) {
                                                    if ((branch.kindSet and 0x400) != 0) {
                                                        var node3: FocusNode? = branch
                                                        var node4: NodeStack<FocusNode>? = null
                                                        while (node3 != null) {
                                                            if (node3 is FocusTargetNode) {
                                                                parentNode.add(node3)
                                                            } else if ((node3.kindSet and 0x400) != 0 && node3 is DelegatingNode) {
                                                                var delegate = node3.delegate
                                                                var count = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                                        if (++count == 1) {
                                                                            node3 = delegate
                                                                        } else {
                                                                            if (node4 == null) node4 = NodeStack(arrayOfNulls<FocusNode>(16))
                                                                            if (node3 != null) {
                                                                                node4.add(node3)
                                                                                node3 = null
                                                                            }
                                                                            node4.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.next
                                                                }
                                                                if (count == 1) continue
                                                            }
                                                            node3 = NodeUtil.popNext(node4)
                                                        }
                                                        break
                                                    }
                                                    branch = branch.next
                                                }
                                            }
                                        }
                                    }
                                    // Shifts the next slot's marker byte into the low byte for the
                                    // following iteration.
                                    word = word shr 8
                                }
                                // Only the final word has fewer than 8 slots, so a short group
                                // means the scan is finished; when the group test skips the final
                                // word, the index check below ends the scan instead.
                                if (holes != 8) break
                            }
                            if (index == slotCount) break
                            index++
                        }
                    }
                    // The set is emptied only after every element has been visited, and the checks
                    // after onComplete expect it to stay empty.
                    elements.clear()

                    // Send focus events to every invalidated event node.
                    val delegableNodes = propertiesSet.values
                    val slots1 = propertiesSet.metadata
                    val slotCount1 = slots1.size - 2
                    if (slotCount1 >= 0) {
                        var index1 = 0
                        while (true) {
                            var word1 = slots1[index1]
                            if (((word1.inv() shl 7) and word1 and -9187201950435737472L) != -9187201950435737472L) {
                                val holes1 = 8 - (index1 - slotCount1).inv().ushr(31)
                                for (slot1 in 0 until holes1) {
                                    if ((word1 and 0xffL) < 128L) {
                                        val eventNode = delegableNodes[(index1 shl 3) + slot1] as FocusEventNode
                                        val node = eventNode as FocusNode
                                        val head = node.head
                                        val inactive = FocusState.Inactive
                                        // A detached event node gets FocusState.Inactive at once,
                                        // and no walk is made.
                                        if (!head.isAttached) {
                                            eventNode.onFocusEvent(inactive)
                                        } else {
                                            // target keeps the last FocusTargetNode met,
                                            // multipleTargets becomes true on the second one, and
                                            // needsEvent becomes false once any met target was
                                            // collected in the first pass.
                                            var target: FocusTargetNode? = null
                                            var multipleTargets = false
                                            var needsEvent = true
                                            var node1: FocusNode? = head
                                            var node3: NodeStack<FocusNode>? = null
                                            while (node1 != null) {
                                                if (node1 is FocusTargetNode) {
                                                    if (target != null) multipleTargets = true
                                                    // A target collected in the first pass is recorded
                                                    // in removedTargets, so its own dispatch in the last
                                                    // pass also covers this event node.
                                                    if (parentNode.contains(node1)) {
                                                        refNode.add(node1)
                                                        needsEvent = false
                                                    }
                                                    target = node1
                                                } else if ((node1.kindSet and 0x400) != 0 && node1 is DelegatingNode) {
                                                    var delegate = node1.delegate
                                                    var count1 = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            if (++count1 == 1) {
                                                                node1 = delegate
                                                            } else {
                                                                if (node3 == null) node3 = NodeStack(arrayOfNulls<FocusNode>(16))
                                                                if (node1 != null) {
                                                                    node3.add(node1)
                                                                    node1 = null
                                                                }
                                                                node3.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.next
                                                    }
                                                    if (count1 == 1) continue
                                                }
                                                node1 = NodeUtil.popNext(node3)
                                            }
                                            val treeUtils1 = node.head
                                            if (!treeUtils1.isAttached) throw IllegalStateException(
                                                "visitChildren called on an unattached node"
                                            )
                                            val refNode3 = NodeStack(arrayOfNulls<FocusNode>(16))
                                            val child = treeUtils1.next
                                            if (child == null) {
                                                NodeUtil.pushChildren(refNode3, treeUtils1)
                                            } else {
                                                refNode3.add(child)
                                            }
                                            while (refNode3.isNotEmpty()) {
                                                val popped = refNode3.removeAt(refNode3.size - 1)
                                                if ((popped.aggregateMask and 0x400) == 0) {
                                                    NodeUtil.pushChildren(refNode3, popped)
                                                } else {
                                                    var branch: FocusNode? = popped
                                                    while (branch != null) {
                                                        if ((branch.kindSet and 0x400) != 0) {
                                                            var node4: FocusNode? = branch
                                                            var node5: NodeStack<FocusNode>? = null
                                                            while (node4 != null) {
                                                                if (node4 is FocusTargetNode) {
                                                                    if (target != null) multipleTargets = true
                                                                    if (parentNode.contains(node4)) {
                                                                        refNode.add(node4)
                                                                        needsEvent = false
                                                                    }
                                                                    target = node4
                                                                } else if ((node4.kindSet and 0x400) != 0 && node4 is DelegatingNode) {
                                                                    var delegate = node4.delegate
                                                                    var count1 = 0
                                                                    while (delegate != null) {
                                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                                            if (++count1 == 1) {
                                                                                node4 = delegate
                                                                            } else {
                                                                                if (node5 == null) node5 = NodeStack(arrayOfNulls<FocusNode>(16))
                                                                                if (node4 != null) {
                                                                                    node5.add(node4)
                                                                                    node4 = null
                                                                                }
                                                                                node5.add(delegate)
                                                                            }
                                                                        }
                                                                        delegate = delegate.next
                                                                    }
                                                                    if (count1 == 1) continue
                                                                }
                                                                node4 = NodeUtil.popNext(node5)
                                                            }
                                                            break
                                                        }
                                                        branch = branch.next
                                                    }
                                                }
                                            }
                                            // The event is sent only when no collected target was
                                            // met: with more than one target
                                            // FocusTransactions.focusStateOf decides, with one its
                                            // focusState is used, and with none the node gets
                                            // Inactive. Example: a single uncollected target in
                                            // some state S sends S; two targets send whatever
                                            // focusStateOf returns for this node.
                                            if (needsEvent) {
                                                eventNode.onFocusEvent(
                                                    if (multipleTargets) FocusTransactions.focusStateOf(eventNode)
                                                    else if (target != null) target.focusState
                                                    else inactive
                                                )
                                            }
                                        }
                                    }
                                    word1 = word1 shr 8
                                }
                                if (holes1 != 8) break
                            }
                            if (index1 == slotCount1) break
                            index1++
                        }
                    }
                    // Cleared after the scan, as with the properties set.
                    propertiesSet.clear()

                    // Refresh each collected target and dispatch events where its state changed.
                    val targetValues = parentNode.values
                    val words = parentNode.metadata
                    val slotCount2 = words.size - 2
                    if (slotCount2 >= 0) {
                        var index2 = 0
                        while (true) {
                            var word2 = words[index2]
                            if (((word2.inv() shl 7) and word2 and -9187201950435737472L) != -9187201950435737472L) {
                                val holes2 = 8 - (index2 - slotCount2).inv().ushr(31)
                                for (slot2 in 0 until holes2) {
                                    if ((word2 and 0xffL) < 128L) {
                                        // Values here are cast to FocusTargetNode; any other type
                                        // throws ClassCastException.
                                        val targetNode = targetValues[(index2 shl 3) + slot2] as FocusTargetNode
                                        // Detached targets are neither refreshed nor dispatched.
                                        if (targetNode.isAttached) {
                                            val previousState = targetNode.focusState
                                            targetNode.refreshFocusState()
                                            // The state read before refreshFocusState allows a
                                            // change to be seen; a target in removedTargets
                                            // dispatches even when unchanged, because its event
                                            // nodes skipped their event in the second pass.
                                            if (previousState != targetNode.focusState || refNode.contains(targetNode)) {
                                                FocusTransactions.dispatchFocusEvents(targetNode)
                                            }
                                        }
                                    }
                                    word2 = word2 shr 8
                                }
                                if (holes2 != 8) break
                            }
                            if (index2 == slotCount2) break
                            index2++
                        }
                    }
                    // Both target sets are emptied before onComplete, so the callback starts with
                    // all four sets empty.
                    parentNode.clear()
                    refNode.clear()
                    currentSet.onComplete.invoke()
                    // Because these checks come after onComplete, they throw only if nodes were
                    // added to a set after it was cleared, such as by the callback.
                    if (!elements.isEmpty()) Preconditions.throwIllegalState("Unprocessed FocusProperties nodes")
                    if (!propertiesSet.isEmpty()) Preconditions.throwIllegalState("Unprocessed FocusEvent nodes")
                    if (!parentNode.isEmpty()) Preconditions.throwIllegalState("Unprocessed FocusTarget nodes")
                }
                22 -> {
                    val receiver = this.receiver as FocusRequest
                    // onCleared runs only when the target is Inactive at this moment; any other
                    // state leaves the request untouched.
                    if (receiver.focusTarget.focusState == FocusState.Inactive) {
                        receiver.onCleared.invoke()
                    }
                }
                23 -> {
                    val receiver = this.receiver as FocusEventsViewModel
                    // Goes through CoroutineLaunchers with a RetryHandler built with 8; branch 25
                    // follows the same shape with 11.
                    CoroutineLaunchers.launchCoroutine(
                        receiver,
                        block = FocusEventsAction(receiver, null),
                        onError = RetryHandler(8)
                    )
                }
                24 -> {
                    val receiver = this.receiver as SyncViewModel
                    // Launches SyncCoroutine in the receiver's viewModelScope with no other
                    // effect.
                    CoroutineLauncher.launch(
                        receiver.viewModelScope,
                        block = SyncCoroutine(receiver, null)
                    )
                }
                25 -> {
                    val receiver = this.receiver as FocusPropertiesViewModel
                    CoroutineLaunchers.launchCoroutine(
                        receiver,
                        block = FocusPropertiesCoroutine(receiver, null),
                        onError = RetryHandler(11)
                    )
                }
                26 -> {
                    val receiver = this.receiver as ProcessorState
                    // prepare runs first, then onDone, then a DONE event on the event sink, in
                    // that order.
                    receiver.prepare()
                    receiver.onDone.invoke()
                    receiver.eventSink.send(ResultEvent.DONE, null)
                }
                27 -> {
                    val receiver = this.receiver as ProcessorState
                    // Same prepare first, then onCancel, then ProcessCoroutine launched in the
                    // receiver's viewModelScope; unlike branch 26, no event is sent.
                    receiver.prepare()
                    receiver.onCancel.invoke()
                    CoroutineLauncher.launch(
                        receiver.viewModelScope,
                        block = ProcessCoroutine(receiver, null)
                    )
                }
                // Branch 28 resets; every other index not matched above, including negative values
                // and values over 28, falls through to finish on a ProcessorState.
                28 -> (receiver as ProcessorState).reset()
                else -> (receiver as ProcessorState).finish()
            }
            // Returns Unit explicitly so every branch satisfies the Any? return type.
            return Unit
        }

    }
