package com.melnevio.lines.lines.helper;

import java.util.List;
import java.util.Vector;

import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.data.Snake;
import com.melnevio.lines.lines.data.SnakeLink;
import com.melnevio.lines.lines.scene.GameScene;

/**
 * Only snakes with pendingCleanup set take part in lookups. Once release clears the flag, the
 * snake is ignored but stays in the list until clear.
 */
public class LineRegistry {

    private static List<Snake> entries = new Vector<Snake>();

    public static List<SnakeLink> getActiveItems()
    {
        List<SnakeLink> links = new Vector<SnakeLink>();
        for (Snake l : entries)
        {
            if (l.pendingCleanup)
                links.addAll(l.links);
        }
        return links;
    }

    public static void release(SnakeLink l)
    {
        for (Snake ol : entries)
        {
            if (ol.pendingCleanup)
            {
                // Stops at the first active snake that accepts the link.
                if (ol.finishLink(l))
                {
                    ol.pendingCleanup = false;
                    break;
                }
            }
        }
    }

    /**
     * Extends the first active snake whose head is d1. Otherwise it starts a new snake, so the
     * list grows by one.
     */
    public static void add(GameScene scene, Dot d1, Dot d2) {
        for (Snake l : entries)
        {
            if (l.pendingCleanup)
            {
                if (l.isHead(d1))
                {
                    l.addLink(d1, d2);
                    return;
                }
            }
        }

        entries.add(new Snake(scene, d1, d2));
    }

    public static boolean contains(Dot d)
    {
        for (Snake l: entries)
        {
            if (l.pendingCleanup)
            {
                if (l.isHead(d))
                    return true;
            }
        }
        return false;
    }

    public static void clear() {
        entries.clear();
    }

    /**
     * Only the first matching snake is stopped; any others with the same head are left untouched.
     */
    public static void resolve(Dot endCircle)
    {
        for (Snake l : entries)
        {
            if (l.pendingCleanup)
            {
                if (l.isHead(endCircle))
                {
                    l.stop();
                    break;
                }
            }
        }
    }

    /**
     * Returns the first collision found, in insertion order, or null when no active snake reports
     * one.
     */
    public static SnakeLink find(Dot d) {
        for (Snake l : entries)
        {
            if (l.pendingCleanup)
            {
                SnakeLink il = l.findCollision(d);
                if (il != null)
                    return il;
            }
        }
        return null;
    }
}
