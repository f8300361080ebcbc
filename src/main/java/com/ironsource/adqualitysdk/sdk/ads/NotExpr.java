package com.ironsource.adqualitysdk.sdk.ads;

public final class NotExpr extends ExpressionNode {

    private ExpressionNode operand;
    private static char[] charTable = new char[]{'\u0010' };
    private static int stateA = 0;
    private static int stateB = 1;

    public NotExpr(ExpressionNode mOperand, KeyedValue keyedValue) {
        super(keyedValue);
        operand = mOperand;
    }

    @Override
    public Response resolve(JsContext ctx, Callback callback) {
        return new Response(!operand.evaluate(ctx, callback).toBoolean());
    }

    @Override
    public String toString() {
        String s = decodeString(new int[]{0, 1, 0, 0}, false, "\u0001").intern();
        StringBuilder sb = new StringBuilder(s);
        sb.append(operand);
        stateB = (stateA + 55) % 128;
        return sb.toString();
    }

    private static String decodeString(int[] params, boolean reverse, String key) {
        byte[] arr = null;
        try {
            if (key != null) {
                arr = key.getBytes("ISO-8859-1");
            }
            synchronized (StringDecoder.lock) {
                char[] ca = charTable;
                int a = params[0];
                int b = params[1];
                int c = params[2];
                int d = params[3];

                char[] cr = new char[b];
                System.arraycopy(ca, a, cr, 0, b);

                if (arr != null) {
                    char[] y = new char[b];
                    StringDecoder.index = 0;
                    char p = 0;
                    while (StringDecoder.index < b) {
                        if (arr[StringDecoder.index] == 1) {
                            y[StringDecoder.index] = (char) ((cr[StringDecoder.index] << 1) + 1 - p);
                        } else {
                            y[StringDecoder.index] = (char) ((cr[StringDecoder.index] << 1) - p);
                        }
                        p = y[StringDecoder.index];
                        StringDecoder.index++;
                    }
                    cr = y;
                }

                if (d > 0) {
                    char[] t = new char[b];
                    System.arraycopy(cr, 0, t, 0, b);
                    int q = b - d;
                    System.arraycopy(t, 0, cr, q, d);
                    System.arraycopy(t, d, cr, 0, q);
                }

                if (reverse) {
                    char[] u = new char[b];
                    StringDecoder.index = 0;
                    while (StringDecoder.index < b) {
                        u[StringDecoder.index] = cr[b - StringDecoder.index - 1];
                        StringDecoder.index++;
                    }
                    cr = u;
                }

                if (c > 0) {
                    StringDecoder.index = 0;
                    while (StringDecoder.index < b) {
                        cr[StringDecoder.index] = (char) (cr[StringDecoder.index] - params[2]);
                        StringDecoder.index++;
                    }
                }

                return new String(cr);
            }
        } catch (Throwable h) {
            throw rethrow$(h);
        }
    }

    private static <Throwable extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable t) throws Throwable {
        throw (Throwable) t;
    }
}
