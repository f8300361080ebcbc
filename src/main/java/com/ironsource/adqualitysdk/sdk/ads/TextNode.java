package com.ironsource.adqualitysdk.sdk.ads;

public final class TextNode extends ExpressionNode {

    private String text;

    public TextNode(String value, KeyedValue starter) {
        super(starter);
        this.text = Encoder.intern(value);
    }

    @Override
    public final Response resolve(JsContext runtime, Callback action) {
        return new Response(action.getRuntime().wrap(StringUtils.concat(text, decode(new int[]{0, 6, 74, 0}, false, "\0\u0001\u0001\u0001\0\u0000").intern())));
    }

    @Override
    public final String toString() {
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || !(getClass() == o.getClass())) {
            return false;
        }
        final TextNode text1 = (TextNode) o;
        if (text != null) {
            return text.equals(text1.text);
        }
        return text1.text == null;
    }

    @Override
    public final int hashCode() {
        if (!(text != null)) {
            return 0;
        }
        return text.hashCode();
    }

    private static char[] table = new char[]{'<', '\u0092', '\u00b1', '\u00b0', '\u00b4', '\u00bd'};

    // Decodes an obfuscated string literal from the character table.
    private static String decode(int[] chunks, boolean reversed, String str) {
        try {
            byte[] order = (str != null) ? str.getBytes("ISO-8859-1") : null;

            String result;
            synchronized (StringDecoder.lock) {
                int chunk = chunks[0];
                int size = chunks[1];
                int prime = chunks[2];
                int shift = chunks[3];

                char[] part = table;
                char[] data = new char[size];

                System.arraycopy(part, chunk, data, 0, size);

                if (order != null) {
                    char[] ordered = new char[size];
                    StringDecoder.index = 0;
                    char prev = 0;
                    while (StringDecoder.index < size) {
                        if (!(order[StringDecoder.index] != 1)) {
                            ordered[StringDecoder.index] = (char) ((data[StringDecoder.index] << 1) + 1 - prev);
                        } else
                            ordered[StringDecoder.index] = (char) ((data[StringDecoder.index] << 1) - prev);
                        prev = ordered[StringDecoder.index];
                        StringDecoder.index++;
                    }
                    data = ordered;
                }

                if (!(shift <= 0)) {
                    char[] shifted = new char[size];
                    System.arraycopy(data, 0, shifted, 0, size);
                    int cut = size - shift;
                    System.arraycopy(shifted, 0, data, cut, shift);
                    System.arraycopy(shifted, shift, data, 0, cut);
                }

                if (reversed) {
                    char[] reversedData = new char[size];
                    StringDecoder.index = 0;
                    while (StringDecoder.index < size) {
                        reversedData[StringDecoder.index] = data[size - StringDecoder.index - 1];
                        StringDecoder.index++;
                    }
                    data = reversedData;
                }

                if (!(prime <= 0)) {
                    StringDecoder.index = 0;
                    while (StringDecoder.index < size) {
                        data[StringDecoder.index] = (char) (data[StringDecoder.index] - chunks[2]);
                        StringDecoder.index++;
                    }
                }

                result = new String(data);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
