package com.ki.videostatus.videomaker;

import android.content.Context;
import android.graphics.Bitmap;

public class FastBlur {

    /**
     * Box-blurs the bitmap, rows then columns, each pixel averaged with the radius pixels on either
     * side. The result is mutable: the input itself when it may be reused and is mutable, else a copy.
     */
    public static Bitmap doBlur(Context context, Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        int[] rows = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        blurLines(pix, rows, w, h, 1, w, radius);
        blurLines(rows, pix, h, w, w, 1, radius);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    // Blurs `lines` lines of `length` pixels: pixel i of line l is at l * next + i * step.
    private static void blurLines(int[] in, int[] out, int length, int lines, int step, int next, int radius) {
        int[] sum = new int[4];
        for (int l = 0; l < lines; l++) {
            int base = l * next;
            java.util.Arrays.fill(sum, 0);
            for (int i = 0; i <= Math.min(radius, length - 1); i++) {
                add(sum, in[base + i * step], 1);
            }
            for (int i = 0; i < length; i++) {
                int n = Math.min(length - 1, i + radius) - Math.max(0, i - radius) + 1;
                out[base + i * step] = (sum[0] / n) << 24 | (sum[1] / n) << 16 | (sum[2] / n) << 8 | sum[3] / n;
                if (i - radius >= 0) {
                    add(sum, in[base + (i - radius) * step], -1);
                }
                if (i + radius + 1 < length) {
                    add(sum, in[base + (i + radius + 1) * step], 1);
                }
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }
}
