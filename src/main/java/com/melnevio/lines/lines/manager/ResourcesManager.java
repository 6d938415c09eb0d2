/*
 * Loads and holds the game's shared assets in one eagerly created instance: textures, fonts and
 * music are public fields. init stores the engine, activity, camera and vertex buffer manager, and
 * it must run before loadAll, because every loader uses the activity's texture, font or music
 * manager. Game images share one atlas and intro images another, while each menu and special image
 * gets an atlas of its own. Load failures are logged rather than thrown, so affected fields may be
 * left null or refer to atlases that were never loaded.
 */
package com.melnevio.lines.lines.manager;

import android.graphics.Color;
import android.util.Log;

import com.melnevio.lines.lines.ac.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourcesManager {
    /**
     * Created when the class loads; getInstance returns it even before init, with the context
     * fields still null.
     */
    private static final ResourcesManager instance = new ResourcesManager();
    public Engine engine;
    public GameActivity activity;
    public Camera camera;
    /**
     * Snake uses this manager, through getVertexBufferObjectManager, when it creates Lines.
     */
    public VertexBufferObjectManager vertexBufferManager;
    // textures
    public TextureRegion circleNormalRegion;
    /**
     * Dot.setActive switches a type 1 dot's sprite between this region and circleNormalRegion.
     */
    public TextureRegion circleActiveRegion;
    public TextureRegion closeRegion;
    public TextureRegion playIconRegion;
    public TextureRegion doubleSpecialRegion;
    public TextureRegion slowerSpecialRegion;
    public TextureRegion fastSpecialRegion;
    public TextureRegion pauseRegion;
    public TextureRegion playRegion;
    public TextureRegion pointCircleRegion;
    public TextureRegion soundOnRegion;
    public TextureRegion soundOffRegion;
    public TextureRegion logoBackRegion;
    public TextureRegion shareRegion;
    public TextureRegion buttonRegion;
    public Font smallFont;
    public Font orangeFont;
    public Font bigFont;
    public Music successMusic;
    public Music gameOverMusic;
    public Music specialTickMusic;
    public Music disconnectMusic;
    /**
     * Only these two atlases are kept as fields; the per-image atlases made by loadMenuTexture and
     * loadSpecialTexture are not.
     */
    private BuildableBitmapTextureAtlas gameAtlas;
    private BuildableBitmapTextureAtlas introAtlas;

    /**
     * Only fills the fields; nothing is loaded here.
     */
    public static void init(Engine pEngine, GameActivity pActivity, Camera pCamera, VertexBufferObjectManager pVBO) {
        instance.engine = pEngine;
        instance.activity = pActivity;
        instance.camera = pCamera;
        instance.vertexBufferManager = pVBO;
    }

    public static ResourcesManager getInstance() {
        return instance;
    }

    /**
     * setAssetBasePath is a static factory setting, so each loader sets its own path before
     * creating regions. Each call builds a fresh 1024 x 1024 atlas for a single image, packed with
     * 0 border, 1 px spacing between sources and 0 padding.
     */
    private TextureRegion loadMenuTexture(String name) {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        BuildableBitmapTextureAtlas buildableBitmapTextureAtlas =
                new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, activity, name);
        try {
            buildableBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            buildableBitmapTextureAtlas.load();
        } catch (TextureAtlasBuilderException e) {
            // After a build failure the region is still returned, but its atlas was never loaded.
            Log.e("ResourcesManger", "Could not load Textures", e);
        }
        return region;
    }

    /**
     * Same steps as loadMenuTexture but with a 200 x 200 atlas, so each special image must fit
     * within that size.
     */
    private TextureRegion loadSpecialTexture(String name) {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/special/");
        BuildableBitmapTextureAtlas buildableBitmapTextureAtlas =
                new BuildableBitmapTextureAtlas(activity.getTextureManager(), 200, 200, TextureOptions.BILINEAR);
        TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, activity, name);
        try {
            buildableBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            buildableBitmapTextureAtlas.load();
        } catch (TextureAtlasBuilderException e) {
            Log.e("ResourcesManger", "Could not load Textures", e);
        }
        return region;
    }

    /**
     * Renders size 50 antialiased glyphs, filled black with a 1 px black stroke, into a 256 x 256
     * atlas with premultiplied alpha.
     */
    private void loadSmallFont() {
        FontFactory.setAssetBasePath("gfx/font/");
        final ITexture fontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        smallFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), fontTexture, activity.getAssets(), "OpenSans-Regular.ttf", 50, true, Color.BLACK, 1f, Color.BLACK);
        smallFont.load();
    }

    /**
     * Two orange fonts from the same typeface, each on its own 512 x 512 atlas: one at size 50 and
     * one at size 120.
     */
    private void loadOrangeFonts() {
        FontFactory.setAssetBasePath("gfx/font/");
        final ITexture fontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        orangeFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), fontTexture, activity.getAssets(), "OpenSans-Regular.ttf", 50, true, Color.parseColor("#ff6f00"), 1f, Color.parseColor("#ff6f00"));
        orangeFont.load();
        final ITexture bigFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        bigFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), bigFontTexture, activity.getAssets(), "OpenSans-Regular.ttf", 120, true, Color.parseColor("#ff6f00"), 1f, Color.parseColor("#ff6f00"));
        bigFont.load();
    }


    /**
     * All eight regions are packed into one 1024 x 1024 atlas, and they can only be drawn after
     * build and load succeed.
     */
    private void loadGameTextures() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
        gameAtlas =
                new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        // These are the sprites that will need to be loaded
        circleNormalRegion =
                BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameAtlas, activity, "circle_normal.png");
        circleActiveRegion =
                BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameAtlas, activity, "circle_active.png");
        pauseRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameAtlas, activity, "pause.png");
        playRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameAtlas, activity, "play.png");
        soundOnRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameAtlas, activity, "sound_on.png");
        soundOffRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameAtlas, activity, "sound_off.png");
        logoBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameAtlas, activity, "logo_back.png");
        shareRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameAtlas, activity, "share.png");

        try {
            this.gameAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            this.gameAtlas.load();
        } catch (final TextureAtlasBuilderException e) {
            Log.e("ResourcesManger", "Could not load Textures", e);
        }
    }

    /**
     * The intro atlas holds only the close icon.
     */
    private void loadIntroTextures() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/intro/");
        introAtlas =
                new BuildableBitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);

        closeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(introAtlas, activity, "ic_close.png");

        try {
            this.introAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            this.introAtlas.load();
        } catch (final TextureAtlasBuilderException e) {
            Log.e("ResourcesManger", "Could not load Textures", e);
        }
    }


    /**
     * One try block covers all four files, so an IOException leaves the failing track and every
     * later one null: if game_over.wav fails, only successMusic is set.
     */
    private void loadMusic() {
        try {
            MusicFactory.setAssetBasePath("gfx/sound/");
            successMusic = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "success.mp3");
            gameOverMusic = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "game_over.wav");
            specialTickMusic = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "special_tick.wav");
            disconnectMusic = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "disconnect_line.wav");
        } catch (IOException e) {
            Log.w("ResourcesManager", "could not load game audio", e);
        }
    }

    /**
     * Fonts and music load first, then the two shared atlases, then one atlas for each menu and
     * special image.
     */
    public void loadAll() {
        loadOrangeFonts();
        loadMusic();
        loadSmallFont();
        loadGameTextures();
        loadIntroTextures();

        playIconRegion = loadMenuTexture("ic_play.png");
        pointCircleRegion = loadMenuTexture("ic_point_circle.png");
        buttonRegion = loadMenuTexture("ic_button.png");
        doubleSpecialRegion = loadSpecialTexture("special_double_2.png");
        slowerSpecialRegion = loadSpecialTexture("special_slower.png");
        fastSpecialRegion = loadSpecialTexture("special_fast.png");
    }


    /**
     * Null until init has run.
     */
    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferManager;
    }


}
