/*
 * Keeps one static registry of snakes, each a chain of links between dots, and answers lookups
 * against the active ones only. add extends the first active snake whose head is the start dot or
 * else appends a new snake. release deactivates the first snake whose finishLink accepts a link,
 * and resolve calls stop on the first snake headed at a dot. contains, find and getActiveItems
 * search the same list in insertion order, so the earliest matching snake always wins.
 */
package com.melnevio.lines.lines.helper;

import java.util.List;
import java.util.Vector;

import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.data.Snake;
import com.melnevio.lines.lines.data.SnakeLink;
import com.melnevio.lines.lines.scene.GameScene;

/**
 * Only active snakes take part in lookups. Once release clears the flag, the
 * snake is ignored but stays in the list until clear.
 */
public class LineRegistry {

    /**
     * Shared by every caller and scene; insertion order decides which snake a lookup reaches
     * first.
     */
    private static List<Snake> entries = new Vector<Snake>();

    /**
     * A fresh list is built on each call, so callers can add or remove entries without changing
     * any snake's own links.
     */
    public static List<SnakeLink> getActiveItems()
    {
        List<SnakeLink> links = new Vector<SnakeLink>();
        for (Snake snake : entries)
        {
            if (snake.active)
                links.addAll(snake.links);
        }
        return links;
    }

    public static void release(SnakeLink link)
    {
        for (Snake snake : entries)
        {
            if (snake.active)
            {
                // The break makes sure one call deactivates at most one snake, even if several
                // could finish the same link.
                if (snake.finishLink(link))
                {
                    snake.active = false;
                    break;
                }
            }
        }
    }

    /**
     * Extends the first active snake whose head is start. Otherwise it starts a new snake, so the
     * list grows by one.
     */
    public static void add(GameScene scene, Dot start, Dot end) {
        for (Snake snake : entries)
        {
            if (snake.active)
            {
                if (snake.isHead(start))
                {
                    snake.addLink(start, end);
                    return;
                }
            }
        }

        entries.add(new Snake(scene, start, end));
    }

    public static boolean contains(Dot dot)
    {
        for (Snake snake : entries)
        {
            if (snake.active)
            {
                if (snake.isHead(dot))
                    return true;
            }
        }
        return false;
    }

    public static void clear() {
        entries.clear();
    }

    public static void resolve(Dot endCircle)
    {
        for (Snake snake : entries)
        {
            if (snake.active)
            {
                if (snake.isHead(endCircle))
                {
                    // Whether stop also clears the active flag is up to Snake; this loop only
                    // stops the first match.
                    snake.stop();
                    break;
                }
            }
        }
    }

    public static SnakeLink find(Dot dot) {
        for (Snake snake : entries)
        {
            if (snake.active)
            {
                SnakeLink link = snake.findCollision(dot);
                // The first colliding link in snake order is returned, or null when no active
                // snake reports one.
                if (link != null)
                    return link;
            }
        }
        return null;
    }
}
