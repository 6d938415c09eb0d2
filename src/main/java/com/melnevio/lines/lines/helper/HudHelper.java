package com.melnevio.lines.lines.helper;

import com.melnevio.lines.lines.base.BaseScene;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Each button sprite is null until set up; touch tests on a null button return false.
 */
public class HudHelper {
	
	private static Sprite buttonOne = null;
	private static Sprite buttonTwo = null;
	private static Sprite buttonThree = null;
	private static Sprite buttonFour = null;
	private static Sprite buttonFive = null;
	private static HUD hud = null;
	
	/**
	 * Detaches and nulls each button that exists, so calling it again does nothing more.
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
	 * Installs a fresh empty HUD on the camera, replacing any earlier one. points and isHighScore
	 * do not affect it.
	 */
	public static final void setupHud(final BaseScene scene, Integer points, boolean isHighScore)
	{
		hud = new HUD();
		scene.getCamera().setHUD(hud);
	}

	
	// clicks on buttons
	public static final boolean isTouchingButtonOne(TouchEvent pSceneTouchEvent)
	{
		float touchX = pSceneTouchEvent.getX();
		float touchY = pSceneTouchEvent.getY();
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
	
	public static final boolean isTouchingButtonFour(TouchEvent pSceneTouchEvent)
	{
		float touchX = pSceneTouchEvent.getX();
		float touchY = pSceneTouchEvent.getY();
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
