/*
 * Runs one round of a line-drawing game. initialize resets shared helper state and, for scene id
 * 1, startGame builds the HUD, seeds circles and starts a spawn loop on the main looper that
 * reposts itself, with a delay that shrinks as the score rises. Touch events either trigger
 * end-of-game HUD buttons or start, extend and end a line between circles through LineHelper.
 * addPoints changes the static score and posts the label update to the engine's update thread.
 * handleBack and pause stop play or freeze it.
 */
package com.melnevio.lines.lines.scene;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.melnevio.lines.lines.R;
import com.melnevio.lines.lines.base.BaseScene;
import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.helper.AdCounter;
import com.melnevio.lines.lines.helper.BackgroundHelper;
import com.melnevio.lines.lines.helper.CircleHelper;
import com.melnevio.lines.lines.helper.FacebookHelper;
import com.melnevio.lines.lines.helper.HudHelper;
import com.melnevio.lines.lines.helper.LineHelper;
import com.melnevio.lines.lines.helper.LineRegistry;
import com.melnevio.lines.lines.helper.ScoreStore;
import com.melnevio.lines.lines.helper.SoundButton;
import com.melnevio.lines.lines.helper.SpecialsHelper;
import com.melnevio.lines.lines.helper.ToggleButton;
import com.melnevio.lines.lines.scene.SceneManager.SceneType;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;

/**
 * Score, gameOver and the spawn handler are static, so only one game's values are in effect at a
 * time.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener
{
    /**
     * Set to 0 by initialize, then in startGame to the AdCounter value when that is positive. It
     * is read by the spawn delay and passed to CircleHelper.
     */
    public static int score;
    /**
     * Static, so initialize can cancel the loop an earlier game posted before a new one starts.
     */
    private static Handler handler;
    private final String LOGTAG = "GameScene";
    private HUD hud;
    private Text pointsText;
    /**
     * The loop posts this same object again each time, so removeCallbacks with it stops the loop.
     */
    private Runnable circleGenerator = null;

    /**
     * Read by the spawn loop and by touch handling; initialize sets it back to false.
     */
    public static boolean gameOver = false;

    public GameScene(Context context, int sceneNumber)
    {
        super(context, sceneNumber);
    }

    private void createPointsText()
    {
        TextOptions textOptions = new TextOptions(HorizontalAlign.LEFT);
        // The placeholder " 000000" sizes the Text: in AndEngine the initial string sets how many
        // characters later setText calls can show, leaving room for a six-digit score.
        pointsText = new Text(
                20,
                960,
                resourcesManager.smallFont,
                context.getResources().getString(R.string.label_points) + " 000000",
                textOptions,
                vertexBufferObjectManager);

        // The height is only known once the Text exists, so it is moved afterwards to end at y
        // 940.
        pointsText.setPosition(20, 940 - pointsText.getHeight());
        hud.attachChild(pointsText);
        // Adding zero only redraws the label with the current score, which startGame may have
        // restored.
        addPoints(0);
    }

    //Callback function for loading scenes
    @Override
    public void initialize() {
        // Cancels a spawn loop left from an earlier round; on the first call both are null and
        // nothing is removed.
        if(handler != null && circleGenerator != null) {
            handler.removeCallbacks(circleGenerator);
        }
        SpecialsHelper.reset();
        LineRegistry.clear();
        BackgroundHelper.cancelColorChange();
        clearChildScene();
        this.clearEntityModifiers();

        this.clearUpdateHandlers();
        this.clearEntityModifiers();

        // Reset here and set again in startGame, so scene ids other than 1 keep a score of 0.
        score = 0;
        CircleHelper.clearCircles();
        GameScene.gameOver = false;

        //Detach all children from the scene to unload them
        this.detachChildren();
        clearChildScene();

        //Reset buttons to untoggled
        ToggleButton.toggled = false;

        HudHelper.clearButtons(this);
        SoundButton.muted = ScoreStore.isMuted(getContext());
        this.setOnSceneTouchListener(this);
        BackgroundHelper.startColorCycle(this);

        // Only scene id 1 starts play; id 3 sets up the scene without a game, and for it
        // handleBack finishes the activity at once.
        if(sceneId == 1)
        {
            startGame();
        }
        else if(sceneId == 3)
        {

        }
    }

    public void addPoints(int points)
    {
        try
        {
            // The score changes at once on the caller's thread; only the label update waits for
            // the engine's update thread, where AndEngine entities are changed.
            score += points;
            getEngine().runOnUpdateThread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        pointsText.setText(getActivity().getApplicationContext().getResources().getString(R.string.label_points) + " " + score);
                    }
                    catch (Exception ex)
                    {
                        Log.e(LOGTAG, "Could not set points");
                    }
                }
            });
        }
        catch(Exception ex)
        {
            // If posting the update fails it is logged, and the score change made before it stays.
            Log.w(LOGTAG, "No points are available", ex);
        }
    }

    public void generateCircle(int amount, boolean forceEdge)
    {
        try
        {
            // Errors are logged rather than thrown, so a failed spawn does not escape into the
            // spawn loop that calls this.
            CircleHelper.spawnCircles(this, amount, forceEdge, score);
        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error generating Circle", ex);
        }
    }

    //Handles the back key; a second press finishes the activity
    @Override
    public boolean handleBack()
    {
        boolean result = false;
        // On scene id 3 back leaves at once; otherwise the first press pauses with a hint and the
        // second finishes.
        if(sceneId == 3)
        {
            activity.finish();
        }
        else
        {
            // A back press while the toggle button has already paused the game also counts as the
            // second press and finishes.
            if(ToggleButton.toggled == false)
            {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.double_tap_back), Toast.LENGTH_SHORT).show();
                ToggleButton.setToggled(true);
            }
            else
            {
                // Both spawn loops stop, or they would go on posting themselves, and spawning into
                // the next game, once the activity is gone.
                handler.removeCallbacks(circleGenerator);
                SpecialsHelper.reset();
                activity.finish();
                result = true;
            }
        }
        return result;
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_GAME;
    }

    //Pauses the current scene
    @Override
    public void pause()
    {
        // Passing false turns the toggle on unless it already is, so the game stays paused, and
        // spawns nothing, until the player resumes it. Any half-drawn line is dropped.
        ToggleButton.setToggled(false);
        LineHelper.clearLine(this);
    }

    public void startGame()
    {
        this.hud = new HUD();
        // Each game gets a new HUD, which replaces the previous round's HUD on the camera.
        this.camera.setHUD(hud);
        ToggleButton.toggled = false;
        // A positive AdCounter value carries a score over; zero or less starts from 0.
        int restoreScore = AdCounter.getCounter();
        if(restoreScore > 0)
        {
            score = restoreScore;
        }
        else
        {
            score = 0;
        }
        createPointsText();
        SoundButton.show(this);
        ToggleButton.show(this);
        // Two circles placed at the edge fill the board at once; the loop below adds one at a
        // time.
        generateCircle(2, true);
        SpecialsHelper.scheduleSpawn(this, true);

        // The handler runs on the main looper, so spawns happen on the UI thread, not on the
        // engine update thread.
        handler = new Handler(Looper.getMainLooper());
        circleGenerator = new Runnable()
        {
            @Override
            public void run()
            {
                // The loop reschedules itself only while gameOver is false. Once gameOver is
                // true it stops and does not restart by itself.
                if(gameOver == false && handler != null)
                {
                    // While paused, the loop keeps rescheduling but spawns nothing.
                    if(ToggleButton.toggled == false)
                    {
                        generateCircle(1, false);
                    }

                    // The delay falls by 30 ms per point plus the triangular number
                    // score(score+1)/2: score 0 gives 3000 ms, score 10 gives 3000 - (300 + 55) =
                    // 2645 ms, and score 30 gives 1635 ms.
                    int time = 3000 - ((score * 30) + (score * (score + 1) / 2));
                    // From score 40 the formula drops below 1000 (3000 - 2020 = 980), so it is
                    // held at 1000 until the table below takes over.
                    if(time <= 1000)
                    {
                        time = 1000;
                    }

                    // Above 70 this table replaces the formula and steps down 50 ms every 10
                    // points: score 71 gives 950 ms, 105 gives 800 ms, and anything above 160
                    // gives 500 ms.
                    if(score > 160)
                    {
                        time = 500;
                    }
                    else if(score > 150)
                    {
                        time = 550;
                    }
                    else if(score > 140)
                    {
                        time = 600;
                    }
                    else if(score > 130)
                    {
                        time = 650;
                    }
                    else if(score > 120)
                    {
                        time = 700;
                    }
                    else if(score > 110)
                    {
                        time = 750;
                    }
                    else if(score > 100)
                    {
                        time = 800;
                    }
                    else if(score > 90)
                    {
                        time = 850;
                    }
                    else if(score > 80)
                    {
                        time = 900;
                    }
                    else if(score > 70)
                    {
                        time = 950;
                    }

                    Log.i(LOGTAG, "CircleGeneratorDuration: " + time);
                    handler.postDelayed(this, time);
                }
            }
        };
        // The loop's first spawn comes 3000 ms after the start.
        handler.postDelayed(circleGenerator, 3000);
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        boolean result = false;

        // When gameOver is true, a release over a HUD button triggers that button. Line handling
        // below still runs for the same event.
        if(GameScene.gameOver == true)
        {
            if(pSceneTouchEvent.isActionUp())
            {
                // This check sits apart from the chain below, so a release over button one
                // finishes the activity and still tests buttons two, three and five.
                if(HudHelper.isTouchingButtonOne(pSceneTouchEvent))
                {
                    getActivity().finish();
                }

                if (HudHelper.isTouchingButtonTwo(pSceneTouchEvent))
                {
                    FacebookHelper.showInviteDialog(getActivity());
                }
                else if (HudHelper.isTouchingButtonThree(pSceneTouchEvent))
                {
                    // Restart resets the round in place on this same scene object.
                    this.initialize();
                }
                else if (HudHelper.isTouchingButtonFive(pSceneTouchEvent))
                {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, getContext().getResources().getString(R.string.share_app_zero) + "\n" + "https://play.google.com/store/apps/details?id=com.example.lines");
                    intent.setType("text/plain");
                    getActivity().startActivity(intent);
                }
            }
        }

        float touchX = pSceneTouchEvent.getX();
        float touchY = pSceneTouchEvent.getY();

        // A press goes first to the sound and toggle buttons. Only if neither takes it, and play
        // is not paused, does it look for a circle to start a line from.
        if (pSceneTouchEvent.isActionDown())
        {
            if (!SoundButton.onTouch(this, pSceneTouchEvent) && !ToggleButton.onTouch(pSceneTouchEvent))
            {
                if(ToggleButton.toggled == false)
                {
                    Dot startCircle = CircleHelper.findCircleAt(touchX, touchY);
                    if(startCircle != null)
                    {
                        LineHelper.setStartCircle(startCircle);
                    }
                }
            }
        }
        else if (pSceneTouchEvent.isActionMove() && LineHelper.drawing)
        {
            // A move only extends a line LineHelper is already drawing, and never while paused.
            if(ToggleButton.toggled == false)
            {
                result = LineHelper.updateLine(this, touchX, touchY);
            }
        }
        else if (pSceneTouchEvent.isActionUp() && LineHelper.drawing)
        {
            // Lifting the finger while a line is still being drawn ends it through abortLine,
            // which also supplies the result.
            result = LineHelper.abortLine(this);
        }


        // This is true only when LineHelper reports a move or release as handled.
        return result;
    }
}
