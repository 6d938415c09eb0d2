/*
 * Extends the restfb User with a scores object mapped from the "scores" field; getScore reads
 * "score" from the first entry of its "data" array, giving 0 when scores or entries are absent.
 */
package com.melnevio.lines.lines.data;

import com.restfb.Facebook;
import com.restfb.json.JsonArray;
import com.restfb.json.JsonObject;
import com.restfb.types.User;

public class FBUser extends User {

    @Facebook("scores")
    private JsonObject scores;

    public int getScore(){
        int score = 0;
        if (scores != null) {
            JsonArray dataArray = scores.getJsonArray("data");
            if (dataArray != null && dataArray.length() > 0) {
                JsonObject object = dataArray.getJsonObject(0);
                score = object.getInt("score");
            }
        }
        return score;
    }
}
