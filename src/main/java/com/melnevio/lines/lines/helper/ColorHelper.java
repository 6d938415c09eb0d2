/*
 * Turns hex color text, with or without '#', into engine colors whose channels run from 0 to 1.
 */
package com.melnevio.lines.lines.helper;

import org.andengine.util.color.Color;

public class ColorHelper {
	public static Color parseHexColor(String shex) {
		String hex = shex.replaceAll("#", "");
		Color color = null;
		float red, green, blue;
		// Eight digits drop their first two and read the rest as RRGGBB; lengths 7 or 9 and up
		// give white. Other strings are read from their first six characters, so fewer than six
		// throw.
		if(hex.length() == 8) {
			hex = hex.substring(2, hex.length());
			red = parseRed(hex);
			green = parseGreen(hex);
			blue = parseBlue(hex);
			color = new Color(red, green, blue);
		} else if(hex.length() > 6) {
			color = new Color(1, 1, 1);
		} else {
			red = parseRed(hex);
			green = parseGreen(hex);
			blue = parseBlue(hex);
			color = new Color(red, green, blue);
		}
		return color;
	}

	private static float parseGreen(String hex) {
		String greenH = ""+hex.charAt(2)+hex.charAt(3);
		// Each pair is read as base 16 and divided by 255: in "ff6f00" green is 111/255, about
		// 0.435.
		return ((float)Integer.parseInt(greenH, 16))/255;
	}

	private static float parseRed(String hex) {
		String redH = ""+hex.charAt(0)+hex.charAt(1);
		return ((float)Integer.parseInt(redH, 16))/255;
	}

	private static float parseBlue(String hex) {
		String blueH = ""+hex.charAt(4)+hex.charAt(5);
		return ((float)Integer.parseInt(blueH, 16))/255;
	}
}
