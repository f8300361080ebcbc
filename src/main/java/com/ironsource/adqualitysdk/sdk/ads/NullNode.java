package com.ironsource.adqualitysdk.sdk.ads;

import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class NullNode extends RequestInterceptor {

    @Override
    public final Response handle(JsContext context, Callback callback) {
        Response response = new Response(null);
        response.mark();
        return response;
    }

    @Override
    public final String toString() {
        return decrypt("\u0001\u0002\0\u0005\u0005\u0003", (byte) (KeyEvent.getDeadChar(0, 0) + 79),
                5 - ExpandableListView.getPackedPositionChild(0L)).intern();
    }

    private static char[] arr = new char[]{'b', 'r', 'e', 'a', 'k', ';', 'c', 'd', 'f'};
    private static char key = '\u0003';

    // Decodes an obfuscated literal by pairwise lookups in a square character table.
    private static String decrypt(String encoded, byte key2, int length) {
        char[] src = encoded != null ? encoded.toCharArray() : null;
        synchronized (Scrambler.lock) {
            char[] table = arr;
            char size = key;

            char[] output = new char[length];
            int idx = length;
            if (idx % 2 != 0) {
                idx--;
                output[idx] = (char) (src[idx] - key2);
            }
            if (idx > 1) {
                Scrambler.index = 0;
                while (Scrambler.index < idx) {
                    Scrambler.charA = src[Scrambler.index];
                    Scrambler.charB = src[Scrambler.index + 1];
                    if (Scrambler.charA == Scrambler.charB) {

                        output[Scrambler.index] = (char) (Scrambler.charA - key2);
                        output[Scrambler.index + 1] = (char) (Scrambler.charB - key2);
                    } else {
                        Scrambler.rowA = Scrambler.charA / size;
                        Scrambler.colA = Scrambler.charA % size;
                        Scrambler.rowB = Scrambler.charB / size;
                        Scrambler.colB = Scrambler.charB % size;

                        if (Scrambler.colA == Scrambler.colB) {

                            Scrambler.rowA = (Scrambler.rowA + size - 1) % size;
                            Scrambler.rowB = (Scrambler.rowB + size - 1) % size;
                            int idxA = Scrambler.rowA * size + Scrambler.colA;
                            int idxB = Scrambler.rowB * size + Scrambler.colB;
                            output[Scrambler.index] = table[idxA];
                            output[Scrambler.index + 1] = table[idxB];
                        } else if (Scrambler.rowA == Scrambler.rowB) {

                            Scrambler.colA = (Scrambler.colA + size - 1) % size;
                            Scrambler.colB = (Scrambler.colB + size - 1) % size;
                            int idxA = Scrambler.rowA * size + Scrambler.colA;
                            int idxB = Scrambler.rowB * size + Scrambler.colB;
                            output[Scrambler.index] = table[idxA];
                            output[Scrambler.index + 1] = table[idxB];
                        } else {

                            int idxA = Scrambler.rowA * size + Scrambler.colB;
                            int idxB = Scrambler.rowB * size + Scrambler.colA;
                            output[Scrambler.index] = table[idxA];
                            output[Scrambler.index + 1] = table[idxB];
                        }
                    }
                    Scrambler.index += 2;
                }
            }
            return new String(output);
        }
    }
}
