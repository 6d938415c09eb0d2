/*
 * Orders FBUser objects by score from highest to lowest, so sorting a list with it puts the top
 * score at index 0, and equal scores compare as 0.
 */
package com.melnevio.lines.lines.comparator;

import com.melnevio.lines.lines.data.FBUser;

import java.util.Comparator;

public class ScoreComparator implements Comparator {


    public int compareScores(FBUser s1, FBUser s2) {
        int v = 0;
        if (s1.getScore() < s2.getScore()) {
            v = 1;
        } else if (s1.getScore() == s2.getScore()) {
            v = 0;
        } else if (s1.getScore() > s2.getScore()) {
            v = -1;
        }
        return v;
    }

    @Override
    public int compare(Object o, Object o2) {
        // Both arguments are cast, so an element that is not an FBUser throws ClassCastException.
        return compareScores((FBUser) o, (FBUser) o2);
    }
}
