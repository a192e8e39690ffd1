/*
 * Gives out the shared ASerializer.INSTANCE through serializer() and creates nothing.
 */
package serializers;

import serialization.Serializer;

public final class ASerializerProvider {
    public final Serializer serializer() {
        return ASerializer.INSTANCE;
    }
}
