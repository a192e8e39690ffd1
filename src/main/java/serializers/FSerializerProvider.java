/*
 * Gives out the shared FSerializer.INSTANCE through serializer() and creates nothing.
 */
package serializers;

import serialization.Serializer;

public final class FSerializerProvider {
    public final Serializer serializer() {
        return FSerializer.INSTANCE;
    }
}
