/*
 * Checks how FBUser reads its score from Graph-style JSON and how ScoreComparator orders users.
 */
package com.melnevio.lines.lines.data;

import static org.junit.Assert.assertEquals;

import com.melnevio.lines.lines.comparator.ScoreComparator;
import com.restfb.DefaultJsonMapper;

import org.junit.Test;

public class FBUserTest {
    public static FBUser user(String json) {
        // Single quotes are swapped for double quotes so test JSON can be written without escapes,
        // and restfb maps the result onto FBUser.
        return new DefaultJsonMapper().toJavaObject(json.replace('\'', '"'), FBUser.class);
    }

    @Test
    public void scoreIsFirstGraphScoreOrZero() {
        // Only the first entry counts, so 5 wins over 9; an empty list or a missing scores field
        // gives 0.
        assertEquals(5, user("{'scores':{'data':[{'score':5},{'score':9}]}}").getScore());
        assertEquals(0, user("{'scores':{'data':[]}}").getScore());
        assertEquals(0, user("{'id':'1'}").getScore());
    }

    @Test
    public void comparatorRanksHigherScoreFirst() {
        FBUser low = user("{'scores':{'data':[{'score':5}]}}");
        FBUser high = user("{'scores':{'data':[{'score':12}]}}");
        ScoreComparator c = new ScoreComparator();
        // compare returns -1 when the first user scores higher, so sorting with it puts the best
        // score first.
        assertEquals(-1, c.compare(high, low));
        assertEquals(1, c.compare(low, high));
        assertEquals(0, c.compare(low, user("{'scores':{'data':[{'score':5}]}}")));
    }
}
