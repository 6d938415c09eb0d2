/*
 * Builds the end-of-round screen and hit-tests touches on its buttons. setupHud puts the score and
 * an optional highscore label on a new camera HUD and attaches four button sprites to the scene.
 * The buttons sit in static fields shared by setupHud, the touch checks and clearButtons. So a
 * touch check returns false before setupHud runs and again after clearButtons.
 */
package com.melnevio.lines.lines.helper;

import com.melnevio.lines.lines.R;
import com.melnevio.lines.lines.base.BaseScene;
import com.melnevio.lines.lines.manager.ResourcesManager;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;

public class HudHelper {
	
	private static Sprite buttonOne = null;
	private static Sprite buttonTwo = null;
	private static Sprite buttonThree = null;
	private static Sprite buttonFour = null;
	private static Sprite buttonFive = null;
	private static HUD hud = null;
	
	/**
	 * Detaches each existing button from scene and nulls its field; the HUD stays on the camera.
	 * Null fields are skipped, so repeated calls do nothing more.
	 */
	public static final void clearButtons(final BaseScene scene)
	{
		if(buttonOne != null)
		{
			scene.detachChild(buttonOne);
			buttonOne = null;
		}
		
		if(buttonTwo != null)
		{
			scene.detachChild(buttonTwo);
			buttonTwo = null;
		}
		
		if(buttonThree != null)
		{
			scene.detachChild(buttonThree);
			buttonThree = null;
		}
		
		if(buttonFour != null)
		{
			scene.detachChild(buttonFour);
			buttonFour = null;
		}
		
		if(buttonFive != null)
		{
			scene.detachChild(buttonFive);
			buttonFive = null;
		}
	}

	
	/**
	 * Installs a fresh HUD on the camera, replacing any earlier one: the points over the point
	 * circle and, for a new best, the highscore label. The buttons go on the scene, in one row
	 * below.
	 */
	public static final void setupHud(final BaseScene scene, Integer points, boolean isHighScore)
	{
		// Each call sets a new HUD, so earlier score text is dropped rather than updated.
		hud = new HUD();
		scene.getCamera().setHUD(hud);
		ResourcesManager resources = scene.getResourcesManager();
		TextOptions textOptions = new TextOptions(HorizontalAlign.CENTER);

		// The point circle spans 200 by 200 from (700, 250); the score text starts 40 pixels in
		// and down from its corner.
		hud.attachChild(new Sprite(700, 250, 200, 200, resources.pointCircleRegion, scene.getVertexBufferObjectManager()));
		hud.attachChild(new Text(740, 290, resources.bigFont, "" + points, textOptions, scene.getVertexBufferObjectManager()));
		if(isHighScore)
		{
			hud.attachChild(new Text(680, 170, resources.orangeFont,
					scene.getContext().getResources().getString(R.string.label_highscore), textOptions, scene.getVertexBufferObjectManager()));
		}

		// Buttons are 100 by 100 at y 520, 160 apart from x 530: 530, 690, 850, 1010. Earlier
		// buttons are not detached here, so a second call without clearButtons leaves the old
		// sprites attached.
		buttonOne = new Sprite(530, 520, 100, 100, resources.closeRegion, scene.getVertexBufferObjectManager());
		buttonTwo = new Sprite(690, 520, 100, 100, resources.buttonRegion, scene.getVertexBufferObjectManager());
		buttonThree = new Sprite(850, 520, 100, 100, resources.playIconRegion, scene.getVertexBufferObjectManager());
		buttonFive = new Sprite(1010, 520, 100, 100, resources.shareRegion, scene.getVertexBufferObjectManager());
		scene.attachChild(buttonOne);
		scene.attachChild(buttonTwo);
		scene.attachChild(buttonThree);
		scene.attachChild(buttonFive);
	}

	
	// clicks on buttons
	public static final boolean isTouchingButtonOne(TouchEvent pSceneTouchEvent)
	{
		float touchX = pSceneTouchEvent.getX();
		float touchY = pSceneTouchEvent.getY();
		// A touch counts only strictly inside the bounds: for (530, 520) and size 100, X must lie
		// between 530 and 630 and Y between 520 and 620.
		if(		buttonOne != null
			&&	buttonOne.getX() < touchX
			&&	buttonOne.getX() + buttonOne.getWidth()  > touchX
			&&	buttonOne.getY() < touchY
			&&	buttonOne.getY() + buttonOne.getHeight() > touchY	)
		{
			return true;
		}
		return false;
	}
	
	public static final boolean isTouchingButtonTwo(TouchEvent pSceneTouchEvent)
	{
		float touchX = pSceneTouchEvent.getX();
		float touchY = pSceneTouchEvent.getY();
		// The same strict bounds test, for the button at (690, 520).
		if(		buttonTwo != null
			&&	buttonTwo.getX() < touchX
			&&	buttonTwo.getX() + buttonTwo.getWidth()  > touchX
			&&	buttonTwo.getY() < touchY
			&&	buttonTwo.getY() + buttonTwo.getHeight() > touchY	)
		{
			return true;
		}
		return false;
	}
	
	public static final boolean isTouchingButtonThree(TouchEvent pSceneTouchEvent)
	{
		float touchX = pSceneTouchEvent.getX();
		float touchY = pSceneTouchEvent.getY();
		// The same strict bounds test, for the play button at (850, 520).
		if(		buttonThree != null
			&&	buttonThree.getX() < touchX
			&&	buttonThree.getX() + buttonThree.getWidth()  > touchX
			&&	buttonThree.getY() < touchY
			&&	buttonThree.getY() + buttonThree.getHeight() > touchY	)
		{
			return true;
		}
		return false;
	}
	
	public static final boolean isTouchingButtonFive(TouchEvent pSceneTouchEvent)
	{
		float touchX = pSceneTouchEvent.getX();
		float touchY = pSceneTouchEvent.getY();
		// The same strict bounds test, for the share button at (1010, 520).
		if(		buttonFive != null
			&&	buttonFive.getX() < touchX
			&&	buttonFive.getX() + buttonFive.getWidth()  > touchX
			&&	buttonFive.getY() < touchY
			&&	buttonFive.getY() + buttonFive.getHeight() > touchY	)
		{
			return true;
		}
		return false;
	}
}
