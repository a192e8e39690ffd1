/*
 * Gives out the shared BSerializer.INSTANCE through serializer() and creates nothing.
 */
package serializers;

import serialization.Serializer;

public final class BSerializerProvider {
    public final Serializer serializer() {
        return BSerializer.INSTANCE;
    }
}
