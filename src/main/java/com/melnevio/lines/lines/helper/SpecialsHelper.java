/*
 * Spawns rotating power-up dots, called specials, and applies their effect to a moving circle that
 * touches one. scheduleSpawn starts a main-thread timer chain that, after three seconds and then
 * every ten, asks the update thread to place a random special on a free spot. checkCollision tests
 * a circle against the specials list, and onSpecialCollision hides the hit special and, for an
 * unhighlighted circle, acts by type. Type 2 launches a second circle the opposite way; type 3
 * adds 100 to the circle's speed and type 4 sets it to 60, both re-timing its current move.
 */
package com.melnevio.lines.lines.helper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.Random;
import java.util.Vector;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

import com.melnevio.lines.lines.base.BaseScene;
import com.melnevio.lines.lines.manager.ResourcesManager;
import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.scene.GameScene;

/**
 * All state is static and shared across scenes. reset must run before a new game, or old dots
 * stay in collision checks and count toward the cap of three.
 */
public class SpecialsHelper {

    /**
     * Hit specials are only hidden, not removed, so isSpaceFree keeps new ones 80 pixels away from
     * them until reset.
     */
    private static List<Dot> specials = new Vector<Dot>();
    /**
     * Tracks live specials for the cap of three separately from the list size; raised after each
     * placement and lowered on each hit.
     */
    private static int specialCount = 0;
    /**
     * handler and spawnTask hold the latest scheduled tick so reset can cancel it; each
     * scheduleSpawn call replaces both.
     */
    private static Handler handler;
    private static Runnable spawnTask;

    private static final Sprite spawnSpecial(final Scene scene, float x, float y, int type)
    {
        TextureRegion region;
        Log.i("SpecialsHelper", "Draw Special on " + x + ":" + y + ")");

        // Any type other than 2 or 3, including 4, uses the slower-special image.
        switch (type) {
            case 2:
                region = ResourcesManager.getInstance().doubleSpecialRegion;
                break;
            case 3:
                region = ResourcesManager.getInstance().fastSpecialRegion;
                break;
            case 4:
            default:
                region = ResourcesManager.getInstance().slowerSpecialRegion;
                break;
        }

        Sprite sprite = new Sprite(x, y, 40, 40, region, ResourcesManager.getInstance().getVertexBufferObjectManager());
        scene.attachChild(sprite);

        // add rotation modifier
        LoopEntityModifier circleMod = new LoopEntityModifier(
                new RotationModifier(10, 0, 360));
        sprite.registerEntityModifier(circleMod);

        return sprite;
    }

    public static final void reset()
    {
        // Only the pending tick is cancelled; a spawn already queued on the update thread still
        // runs.
        if (handler != null && spawnTask != null)
            handler.removeCallbacks(spawnTask);

        specials = new Vector<Dot>();
        specialCount = 0;
    }

    /**
     * At most one special is handled per call, whichever the collision helper returns first.
     */
    public static final void checkCollision(BaseScene scene, Dot circle) {
        Dot collision = CollisionHelper.findOverlappingCircle(circle, specials);
        if (collision != null) {
            SoundButton.playAlertSound(scene);
            onSpecialCollision(scene, collision, circle);
        }
    }

    public static final void onSpecialCollision(final BaseScene scene, final Dot special, Dot connection)
    {
        Log.i("SpecialsHelper", "Special Collision detected");

        // Detaching is deferred to the update thread, while setVisible below hides the special at
        // once.
        scene.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                scene.detachChild(special.getSprite());
            }
        });

        special.setVisible(false);
        // The count drops whether or not an effect is applied, freeing a slot under the cap.
        specialCount--;

        // A highlighted circle still uses up the special but gets no effect.
        if (!connection.isHighlighted()) {
            switch (special.getType()) {
                case 2:
                    spawnLinkedSpecial(scene, connection);
                    break;
                case 3:
                    boostSpeed(connection);
                    break;
                case 4:
                    resetSpeed(connection);
                    break;
            }
        }
    }

    private static final void boostSpeed(Dot dot)
    {
        // The target is kept and the move restarts from the sprite's current spot with duration
        // distance / speed; e.g. speed 60 becomes 160, so 320 pixels left take 2 seconds instead
        // of about 5.3.
        dot.setSpeed(dot.getSpeed() + 100);

        float movX = dot.getMoveModifier().getToValueA();
        float movY = dot.getMoveModifier().getToValueB();

        Log.i("SpecialHelper", "start: " + dot.getSprite().getX() + "," + dot.getSprite().getY() + " / end: "  + movX + "," + movY);

        double distance = Math.sqrt(
                Math.pow(dot.getSprite().getX() - movX, 2) +
                        Math.pow(dot.getSprite().getY() - movY, 2));
        float duration = (float) (distance / dot.getSpeed());
        dot.getMoveModifier().reset(duration, dot.getSprite().getX(), movX, dot.getSprite().getY(), movY);
    }

    public static void scheduleSpawn(final Scene scene, boolean firstRun)
    {
        // The task calls scheduleSpawn again, so the chain runs one tick at a time, each with a
        // fresh Handler on the main looper.
        handler = new Handler(Looper.getMainLooper());
        spawnTask = new Runnable() {
            @Override
            public void run() {
                // The chain only continues while GameScene.gameOver is false. Once it is true,
                // the task stops rescheduling and a new scheduleSpawn call is needed.
                if (!GameScene.gameOver)
                {
                    // While toggled is set, or with three specials live, this tick spawns nothing,
                    // but the next tick is still scheduled. The scene and the count are only
                    // changed on the update thread.
                    ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!ToggleButton.toggled && specialCount < 3)
                                spawnRandomSpecial(scene);
                        }
                    });
                    // The next tick is booked at once on the main thread, not after the queued
                    // spawn has run.
                    scheduleSpawn(scene, false);
                }
            }
        };
        // 3000 ms before the first tick, 10000 ms between later ones.
        handler.postDelayed(spawnTask, firstRun ? 3000 : 10000);
    }

    // a position is usable if it is free of circles and not within 80 pixels of another special
    private static boolean isSpaceFree(float x, float y)
    {
        if (CircleHelper.isFreeSpace(x, y))
        {
            for (Dot special : specials)
                if (Math.abs(special.getX() - x) < 80 && Math.abs(special.getY() - y) < 80)
                    return false;
            return true;
        }
        return false;
    }

    private static final void spawnLinkedSpecial(final BaseScene scene, final Dot d)
    {
        // create a second circle that moves away in the opposite direction of the hit one
        float sx = d.getSprite().getX();
        float sy = d.getSprite().getY();

        float dx = d.getMoveModifier().getToValueA();
        float dy = d.getMoveModifier().getToValueB();

        // calculate the direction of our event circle
        dx = (dx - sx) * 100;
        dy = (dy - sy) * 100;

        // set new coordinates
        float ex = sx - dx;
        float ey = sy - dy;

        // Duration is distance / speed, so the copy moves at the hit circle's pace.
        float dur = (float) (Math.sqrt(Math.pow(ex - sx, 2) + Math.pow(ey - sy, 2)) / d.getSpeed());

        final Dot newDot = new Dot(sx, sy, false, d.getSpeed(), true);
        final Sprite sprite = CircleHelper.createCircleSprite(scene, sx, sy, false, newDot);
        newDot.setSprite(sprite);
        CircleHelper.circles.add(newDot);

        // On the first frame where the new sprite no longer overlaps the hit circle, its special
        // flag is cleared and the handler removes itself.
        sprite.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float v) {
                if (!d.getSprite().collidesWith(newDot.getSprite())) {
                    Log.i("SpecialsHelper", "Double Special was done");
                    newDot.setSpecial(false);
                    sprite.unregisterUpdateHandler(this);
                }
            }

            @Override
            public void reset() {}
        });
        CircleHelper.animateCircle(
                newDot, sprite, scene, sx, sy, ex, ey, !d.isXMax(), !d.isYMax(), -1, d.getAngle(), d.isFromSideWall(), GameScene.score, dur);
    }

    private static final void resetSpeed(Dot dot)
    {
        // Speed is set to 60 whatever it was; e.g. from 160 a 320-pixel remainder goes from 2
        // seconds to about 5.3.
        dot.setSpeed(60);

        float movX = dot.getMoveModifier().getToValueA();
        float movY = dot.getMoveModifier().getToValueB();

        Log.i("SpecialHelper", "start: " + dot.getSprite().getX() + "," + dot.getSprite().getY() + " / end: "  + movX + "," + movY);

        double distance = Math.sqrt(
                Math.pow(dot.getSprite().getX() - movX, 2) +
                        Math.pow(dot.getSprite().getY() - movY, 2));
        float duration = (float) (distance / dot.getSpeed());

        dot.getMoveModifier().reset(duration, dot.getSprite().getX(), movX, dot.getSprite().getY(), movY);
    }

    private static void spawnRandomSpecial(Scene scene) {
        // nextInt(3) + 2 yields 2, 3 or 4 with equal chance.
        int type = new Random().nextInt(3) + 2;
        Log.i("SpecialHelper", "Special: " + type);

        float x;
        float y;
        boolean isFree;
        int tries = 0;

        // On a field too crowded to give a free spot in 100 tries, this tick spawns nothing.
        do {
            // Each rejected try draws a fresh pair of coordinates.
            x = CircleHelper.randomInRange(1600, 150);
            y = CircleHelper.randomInRange(960, 150);
            isFree = isSpaceFree(x, y);
        } while(!isFree && ++tries < 100);
        if (!isFree) return;

        Dot dot = new Dot(x, y, type, 20);
        dot.setSprite(spawnSpecial(scene, x, y, type));
        specials.add(dot);
        // The count only rises after a spot was found and the special placed.
        specialCount++;
    }
}
