// Stand-in for Glide's ByteArrayLoader.Converter under a renamed name: it extends the real
// interface, wrapBytes being convert and getBufferType getDataClass.
package convert;

import com.bumptech.glide.load.model.ByteArrayLoader;

public interface BytesConverter extends ByteArrayLoader.Converter<Object> {
    Class<?> getBufferType();

    Object wrapBytes(byte[] bytes);

    @Override
    default Object convert(byte[] bytes) {
        return wrapBytes(bytes);
    }

    @SuppressWarnings("unchecked")
    @Override
    default Class<Object> getDataClass() {
        return (Class<Object>) getBufferType();
    }
}
