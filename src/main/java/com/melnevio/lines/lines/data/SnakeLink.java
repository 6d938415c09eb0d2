/*
 * Pairs two dots with the Line drawn between them, plus two flags that Snake uses: moving marks
 * that a move along the link has started, and removed marks that its line was detached, so
 * searches skip the link.
 */
package com.melnevio.lines.lines.data;

import org.andengine.entity.primitive.Line;

public class SnakeLink {
    private Dot start, end;
    private Line line;
    private boolean removed, moving;

    public SnakeLink(Dot start, Dot end, Line line) {
        this.start = start;
        this.end = end;
        this.line = line;
    }

    public Dot getStart() {
        return start;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public Dot getEnd() {
        return end;
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    public Line getLine() {
        return line;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isMoving() {
        return moving;
    }
}
