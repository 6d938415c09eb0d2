/*
 * Cycles the scene background through random colours on the main thread. startColorCycle sets a
 * white background and queues the first change for 15 seconds later. Each run fades from the
 * previous colour to a random one and queues the next run 16 seconds later, unless
 * ToggleButton.toggled is set, which ends the chain. The Handler and the Runnable live in static
 * fields that are replaced on every scheduling, and cancelColorChange removes the one stored
 * there.
 */
package com.melnevio.lines.lines.helper;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melnevio.lines.lines.base.BaseScene;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.modifier.ColorBackgroundModifier;
import org.andengine.util.color.Color;

public class BackgroundHelper {

    private static Handler handler;

    private static Runnable colorChangeTask;

    private static Color loadRandomColor(final BaseScene scene, String colorType){
        Color randomColor = null;
        // getIdentifier returns 0 when no "mdcolor_<type>" array exists, and in that case the
        // method returns null.
        int resourceId = scene.getContext().getResources().getIdentifier(
                "mdcolor_" + colorType,
                "array",
                scene.getContext().getPackageName());
        if (resourceId != 0) {
            TypedArray mdColors = scene.getContext().getResources().obtainTypedArray(resourceId);
            // Math.random() is below 1, so the index runs from 0 to length minus 1: with ten
            // entries, 0.73 picks index 7.
            randomColor = ColorHelper.parseHexColor(mdColors.getString((int) (Math.random() * mdColors.length())));
            mdColors.recycle();
        }
        return randomColor;
    }

    public static void cancelColorChange(){
        if(handler != null && colorChangeTask != null){
            handler.removeCallbacks(colorChangeTask);
        }
    }

    public static void startColorCycle(final BaseScene scene){
        Color oldColor = CircleHelper.parseHexColor("ffffff");
        scene.setBackground(new Background(oldColor));
        scheduleColorChange(scene, oldColor, 15 * 1000);
    }

    private static Color cycleColor(final BaseScene scene, final Color prevColor){
        Log.i("BackgroundHelper", "Color change started");
        Color newColor = loadRandomColor(scene, "50");
        // The fade from the previous colour to the new one lasts one second.
        scene.getBackground().registerBackgroundModifier(new ColorBackgroundModifier(1f, prevColor, newColor));
        return newColor;
    }

    private static void scheduleColorChange(final BaseScene scene, final Color color, int delay){
        // Every call replaces the static handler and task, so cancelColorChange reaches only the
        // most recently queued run.
        handler = new Handler(Looper.getMainLooper());
        colorChangeTask = new Runnable() {
            @Override
            public void run() {
                // When toggled is true nothing is queued again, and the cycle stays stopped until
                // startColorCycle is called again.
                if(!ToggleButton.toggled) {
                    Color newColor = cycleColor(scene, color);
                    scheduleColorChange(scene, newColor, 16 * 1000);
                }
            }
        };
        handler.postDelayed(colorChangeTask, delay);
    }
}
