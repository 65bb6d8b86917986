/*
 * Encodes bytes to Base64 without line breaks and decodes Base64 back to bytes. Encoder and
 * Decoder are thin stateless wrappers over android.util.Base64, and each getter builds a new
 * instance. Both use the same standard alphabet, so encoder output round-trips through the
 * decoder.
 */
package app.tool;

import android.util.Base64;

/**
 * Base64 编解码（标准字母表，不换行），交给 android.util.Base64 完成
 */
public class Base64Codec {

    public static Encoder getEncoder() {
        return new Encoder();
    }

    public static Decoder getDecoder() {
        return new Decoder();
    }

    public static class Encoder {

        public byte[] encode(byte[] src) {
            return Base64.encode(src, Base64.NO_WRAP);
        }

        public String encodeToString(byte[] src) {
            return Base64.encodeToString(src, Base64.NO_WRAP);
        }
    }

    public static class Decoder {

        public byte[] decode(byte[] src) {
            return Base64.decode(src, Base64.DEFAULT);
        }

        public byte[] decode(String src) {
            return Base64.decode(src, Base64.DEFAULT);
        }
    }
}
