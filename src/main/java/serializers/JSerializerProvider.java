/*
 * Gives out the shared JSerializer.INSTANCE through serializer() and creates nothing.
 */
package serializers;

import serialization.Serializer;

public final class JSerializerProvider {
    public final Serializer serializer() {
        return JSerializer.INSTANCE;
    }
}
