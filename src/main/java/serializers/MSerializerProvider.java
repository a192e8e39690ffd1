/*
 * Gives out the shared MSerializer.INSTANCE through serializer() and creates nothing.
 */
package serializers;

import serialization.Serializer;

public final class MSerializerProvider {
    public final Serializer serializer() {
        return MSerializer.INSTANCE;
    }
}
