/*
 * Uses two flags in the "check" preferences file as a counter that persists across calls to decide
 * when a long toast is shown.
 */
package com.elbeRia.lnWge.fZy.uDPShCcW.BgpfPCxmaV;

import android.content.Context;
import android.widget.Toast;

public class Hiyi {
     // Shows the toast from the third call on; the first two calls only set the flags.
     public static void EqAqjDzTnscKXHUyylASwGGciOEDxq(Context context) {
     // Once both flags are true, no branch writes again, so the toast repeats on every later call.
     if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checked_and", false))  {
             if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checked_ram", false)) {
                 Toast.makeText(context, "Скaчано с www.mods.example.", Toast.LENGTH_LONG).show();
             } else {
                 // apply writes in the background, so a call made at once afterward may still read
                 // the old value.
                 context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checked_ram", true).apply();
             }
        } else {
             context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checked_and", true).apply();
         }
     }
}
