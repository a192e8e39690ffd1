/*
 * Lazily builds one A5.e_2 binding holder and caches it in a static volatile field that every
 * ComponentHolder instance shares.
 */
package app.injection;

import Pd.d0_2;

import android.app.Application;

public final class ComponentHolder {

  public static final ComponentHolder INSTANCE = new ComponentHolder();
  
  public static volatile A5.e_2 cachedComponent;

  /**
   * The unlocked read returns an existing value quickly. The second read under the lock keeps two
   * racing callers from both building one, and later calls ignore their application argument.
   */
  public A5.e_2 getOrCreateComponent(Application application) {
    A5.e_2 bindingFacade = cachedComponent;
    if (bindingFacade == null) {
      synchronized (this) {
        bindingFacade = cachedComponent;
        if (bindingFacade == null) {
            ComponentHolder holder = new ComponentHolder();
            bindingFacade = new A5.e_2(11, false);
            Sf.e_2 applicationFactory = Sf.e_2.a(application);
            bindingFacade.q = Sf.c_2.b(new d0_2(holder, applicationFactory, 10));
            // r gets kind 6, whose get builds a new C_2 on each call.
            bindingFacade.r = Sf.c_2.b(new IndexedSupplier(holder));
            
            cachedComponent = bindingFacade;
        }
      }
    }
    return bindingFacade;
  }
}
