/*
 * Chains dots into a snake of line-connected links and animates its removal one link at a time.
 * addLink draws an orange Line between two dots, highlights them and makes the end the head. The
 * constructor starts consuming from the first link's start, while stop() starts from the last
 * link's end. Each finished move awards a point, removes the link's line and shrinks the dot away,
 * and that shrink then calls advance for the next live link. A link already moving from the other
 * direction is instead collapsed to its midpoint. Line removal, shrinking and detaching run on the
 * engine's update thread.
 */
package com.melnevio.lines.lines.data;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melnevio.lines.lines.helper.CircleHelper;
import com.melnevio.lines.lines.helper.CollisionHelper;
import com.melnevio.lines.lines.helper.SoundButton;
import com.melnevio.lines.lines.helper.SpecialsHelper;
import com.melnevio.lines.lines.manager.ResourcesManager;
import com.melnevio.lines.lines.scene.GameScene;

import java.util.List;
import java.util.Vector;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class Snake {
    private GameScene scene;
    /**
     * Public; true from construction until advance first finds no live link, and advance uses it
     * to tell that first pass from later ones.
     */
    public boolean active;

    // the links between pairs of dots that make up this snake
    public List<SnakeLink> links;
    /**
     * Cleared only by stop(); while it is true, running out of links makes the head active again.
     */
    private boolean running;
    /**
     * End dot of the most recent addLink; isHead compares against it by identity.
     */
    private Dot head;

    /**
     * The first link's start dot begins moving at once with isFirst true, so this chain consumes
     * links in forward order.
     */
    public Snake(GameScene scene, Dot startDot, Dot endDot) {
        this.scene = scene;
        links = new Vector<>();
        running = true;
        active = true;

        addLink(startDot, endDot);
        advance(true, false);
    }

    /**
     * With first true this returns the earliest link not yet removed; otherwise it keeps scanning
     * and returns the latest one. It returns null when the list is empty or every link is removed.
     * Links are only marked removed by the deferred task in removeLinkLine, so a removal that was
     * just posted is not yet seen here.
     */
    private SnakeLink findFreeLink(boolean first) {
        SnakeLink firstAvailable = null;
        for(SnakeLink link : links) {
            if(!link.isRemoved()) {
                if(first) {
                    firstAvailable = link;
                    break;
                }
                firstAvailable = link;
            }
        }
        return firstAvailable;
    }

    /**
     * Shrinks the sprite by 10% every 20 ms until its width is 30 or less, then detaches it. Each
     * step runs on the update thread, the only one that changes the sprite, the chain and its
     * modifiers; the main looper just waits out the 20 ms. A 56 px dot needs six shrinks (56, 50.4,
     * ... 29.8), each followed by a 20 ms wait and the next frame. With selfRegister set, the chain
     * then advances.
     */
    private void removeDot(final Dot dot, final boolean isFirst, final boolean selfRegister) {
        // Captured once, so every shrink step recenters against the original top-left: at width
        // 50.4, a 56 px dot shifts by 2.8 px on each axis.
        final float startX = dot.getSprite().getX();
        final float startY = dot.getSprite().getY();
        final Handler handler = new Handler(Looper.getMainLooper());
        scene.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                // The check runs before any shrinking, so a sprite that is already 30 wide or less
                // is detached at once.
                if(dot.getSprite().getWidth() <= 30) {
                    scene.detachChild(dot.getSprite());
                    dot.setVisible(false);
                    if(selfRegister) {
                        advance(isFirst, true);
                    }
                    return;
                }
                // shrink the sprite around its center until it is small enough to remove
                dot.setShrinking(true);
                dot.getSprite().setSize((float) (dot.getSprite().getWidth() * 0.9),
                        (float) (dot.getSprite().getHeight() * 0.9));
                dot.getSprite().setPosition(startX + (dot.getDiameter() -
                        dot.getSprite().getWidth()) / 2, startY + (dot.getDiameter() -
                        dot.getSprite().getHeight()) / 2);
                final Runnable step = this;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scene.getEngine().runOnUpdateThread(step);
                    }
                }, 20);
            }

        });
    }

    /**
     * Detaches the old sprite and builds a replacement through CircleHelper at the dot's top-left
     * (center minus radius), so the stored center stays valid. Modifiers registered on the old
     * sprite are not moved to the new one.
     */
    private static void swapSprite(Scene scene, Dot dot, boolean active) {
        scene.detachChild(dot.getSprite());
        final Sprite sprite = CircleHelper.createCircleSprite(scene, dot.getX() - dot.getRadius(),
                dot.getY() - dot.getRadius(), active, dot);
        dot.setSprite(sprite);
    }

    /**
     * Moves the dot's sprite from its current top-left to the target top-left over duration
     * seconds. second is the dot at the other end of the line, or null when the line should shrink
     * toward the fixed target. Only a selfRegister mover redraws and later removes the link's
     * line, so when two dots share a link, exactly one of them owns it.
     */
    private void moveDot(final boolean isFirst, final float duration, final Dot dot,
                         final Dot second, final float targetX, final float targetY,
                         final SnakeLink link, final boolean selfRegister) {
        dot.setLastX(dot.getSprite().getX());
        dot.setLastY(dot.getSprite().getY());
        final MoveModifier moveM = new MoveModifier(duration,
                dot.getSprite().getX(), targetX,
                dot.getSprite().getY(), targetY) {

            // Order of steps: when no live link remains, the link's other dot is removed too; then
            // the line removal is queued; last, this dot shrinks away, and that shrink's
            // completion calls advance to continue the chain.
            protected void finishMove(IEntity entity) {
                scene.addPoints(1);
                if (findFreeLink(isFirst) == null) {
                    if(dot != link.getStart()) {
                        removeDot(link.getStart(), isFirst, true);
                    } else {
                        removeDot(link.getEnd(), isFirst, true);
                    }
                }
                if (selfRegister) {
                    removeLinkLine(link);
                }
                removeDot(dot, isFirst, true);
                super.onModifierFinished(entity);
            }

            @Override
            protected void onModifierFinished(IEntity pItemFinished) {
                finishMove(pItemFinished);
            }

            @Override
            protected void onSetValues(IEntity entity, float seconds, float from, float to) {
                // Keeps the stored center in step with the sprite every frame, so collision checks
                // and the line use current positions.
                dot.setX(dot.getSprite().getX() + dot.getRadius());
                dot.setY(dot.getSprite().getY() + dot.getRadius());
                if (selfRegister && link != null) {
                    // Update the line position to match
                    if (second != null) {
                        link.getLine().setPosition(dot.getX(), dot.getY(), second.getX(), second.getY());
                    } else {
                        // With no partner, the line's far end is pinned to the target's center, so
                        // the line shortens as the dot travels along it.
                        link.getLine().setPosition(dot.getX(), dot.getY(), targetX + dot.getRadius(), targetY + dot.getRadius());
                    }
                }
                SpecialsHelper.checkCollision(scene, dot);
                super.onSetValues(entity, seconds, from, to);
            }
        };
        dot.getSprite().registerEntityModifier(moveM);
        dot.setMoveModifier(moveM);
    }

    /**
     * Reached when the link already has a moving dot because the other direction got there first:
     * both modifiers are dropped and both dots meet at the midpoint.
     */
    private void animateLink(final boolean isFirst, final SnakeLink link) {
        Dot firstDot = link.getStart();
        Dot secondDot = link.getEnd();
        firstDot.getSprite().unregisterEntityModifier(firstDot.getMoveModifier());
        secondDot.getSprite().unregisterEntityModifier(secondDot.getMoveModifier());

        // Halving the differences gives half the separation, which is the distance each dot
        // covers: sprites 400 px apart take 200 / 200 = 1 s.
        float xDiff = (firstDot.getSprite().getX() - secondDot.getSprite().getX()) / 2;
        float yDiff = (firstDot.getSprite().getY() - secondDot.getSprite().getY()) / 2;
        double xSquared = Math.pow(xDiff, 2);
        double ySquared = Math.pow(yDiff, 2);
        double distance = Math.sqrt(ySquared + xSquared);
        final float duration = (float) (distance / 200.0);
        Log.i("Snake", "duration: " + duration);
        // both dots move towards their common midpoint
        final float avgX = (firstDot.getSprite().getX() + secondDot.getSprite().getX()) / 2;
        final float avgY = (firstDot.getSprite().getY() + secondDot.getSprite().getY()) / 2;
        firstDot.setLastX(firstDot.getSprite().getX());
        firstDot.setLastY(firstDot.getSprite().getY());
        secondDot.setLastX(secondDot.getSprite().getX());
        secondDot.setLastY(secondDot.getSprite().getY());
        // Only the first dot owns the line, which follows both moving dots and is removed when
        // that dot arrives.
        moveDot(isFirst, duration, firstDot, secondDot, avgX, avgY, link, true);
        moveDot(isFirst, duration, secondDot, firstDot, avgX, avgY, link, false);
    }

    /**
     * Picks the next free link. When there is none, remaining highlighted dots are cleared (except
     * on the first pass) and, if still running, the head is made active again. addPoint adds 1
     * point per step.
     */
    private void advance(boolean isFirst, boolean addPoint) {
        SnakeLink link = findFreeLink(isFirst);
        if (link == null) {
            if(!active) {
                // no links left: remove dots that are still shown as active
                clearActiveDots();
            }
            if(running) {
                head.setActive(true, true);
                head.setHighlighted(false);
            }
            active = false;
            return;
        }
        if (addPoint) {
            scene.addPoints(1);
        }

        // moving was set by whichever direction reached this link first.
        if (link.isMoving()) {
            animateLink(isFirst, link);
        } else {
            link.setMoving(true);
            Dot startDot;
            final Dot endDot;
            // With isFirst, links are walked forward and each start moves to its end; otherwise
            // the chain runs backward and each end moves to its start.
            if (isFirst) {
                startDot = link.getStart();
                endDot = link.getEnd();
            } else {
                startDot = link.getEnd();
                endDot = link.getStart();
            }
            float xDiff = startDot.getSprite().getX() - endDot.getSprite().getX();
            float yDiff = startDot.getSprite().getY() - endDot.getSprite().getY();
            double xSquared = Math.pow(xDiff, 2);
            double ySquared = Math.pow(yDiff, 2);
            double distance = Math.sqrt(xSquared + ySquared);
            // Speed is 200 px per second, so a 300 px link takes 1.5 s.
            final float duration = (float) (distance / 200.0);
            Log.i("Snake", "duration: " + duration);
            final float targetX = endDot.getSprite().getX();
            final float targetY = endDot.getSprite().getY();
            startDot.setLastX(startDot.getSprite().getX());
            startDot.setLastY(startDot.getSprite().getY());
            moveDot(isFirst, duration, startDot, null, targetX, targetY, link, true);
        }
    }

    /**
     * Shrinks away every dot that is still visible and highlighted on any link, removed links
     * included, without advancing the chain afterwards.
     */
    private void clearActiveDots() {
        Log.i("Snake", "Checking for still active dots for this snake");
        for (final SnakeLink link : links) {
            if(link.getStart().isVisible() && link.getStart().isHighlighted()) {
                Log.i("Snake", "Clear still active dot 1");
                removeDot(link.getStart(), false, false);
            }
            if(link.getEnd().isVisible() && link.getEnd().isHighlighted()) {
                Log.i("Snake", "Clear still active dot 2");
                removeDot(link.getEnd(), false, false);
            }
        }
    }

    /**
     * The detach and the removed flag are applied together on the update thread, so searches still
     * see the link as live until that task runs.
     */
    private void removeLinkLine(final SnakeLink link) {
        if (link != null) {
            scene.getEngine().runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    scene.detachChild(link.getLine());
                    link.setRemoved(true);
                }
            });
        }
    }

    /**
     * The sprites are replaced with active ones first, so setActive is told not to swap textures
     * again.
     */
    private void connectDots(Dot start, Dot end) {
        SoundButton.playSelectSound(scene);
        start.setHighlighted(true);
        end.setHighlighted(true);
        swapSprite(scene, start, true);
        swapSprite(scene, end, true);
        start.setActive(true, false);
        end.setActive(true, false);
    }

    /**
     * running is cleared first so advance does not reactivate the head; advance(false, ...) starts
     * consuming from the last live link's end.
     */
    public void stop() {
        this.running = false;
        advance(false, false);
    }

    /**
     * The line is drawn between the dots' centers. The new end becomes the head even when the link
     * does not touch the previous one.
     */
    public void addLink(Dot start, Dot end) {
        head = end;
        Line line = new Line(start.getX(), start.getY(), end.getX(),
                end.getY(), ResourcesManager.getInstance().getVertexBufferObjectManager());
        line.setLineWidth(15);
        // set color to orange
        line.setColor(CircleHelper.parseHexColor("ff6f00"));
        scene.attachChild(line);
        SnakeLink link = new SnakeLink(start, end, line);
        links.add(link);
        connectDots(start, end);
    }

    /**
     * Returns false and does nothing when linkToFinish is not one of this snake's links. Otherwise
     * every live link's line is queued for removal, and its dots are launched unless they overlap
     * one of the snake's dots.
     */
    public boolean finishLink(SnakeLink linkToFinish) {
        boolean found = false;
        // Distinct dots of every live link, collected before any dot is launched.
        List<Dot> lostDots = new Vector<>();
        for (SnakeLink link : links) {
            if(!link.isRemoved()) {
                if (!lostDots.contains(link.getStart())) {
                    lostDots.add(link.getStart());
                }
                if (!lostDots.contains(link.getEnd())) {
                    lostDots.add(link.getEnd());
                }

            }
        }
        if (links.contains(linkToFinish)) {
            found = true;
            for (SnakeLink link : links) {
                if(!link.isRemoved()) {
                    if(CollisionHelper.findOverlappingCircle(link.getStart(), lostDots) == null) {
                        CircleHelper.launchCircle(link.getStart(), scene);
                    }
                    // Removal flags are set later on the update thread, so this stays the last
                    // live link for the whole loop; each link's start is launched, plus the end of
                    // that last link.
                    SnakeLink firstAvailable = findFreeLink(false);
                    if (firstAvailable == link) {
                        if(CollisionHelper.findOverlappingCircle(link.getEnd(), lostDots) == null) {
                            CircleHelper.launchCircle(link.getEnd(), scene);
                        }
                    }
                    removeLinkLine(link);
                }
            }
        }
        return found;
    }

    /**
     * False for a snake with no links, even when the dot matches.
     */
    public boolean isHead(Dot dot) {
        return links != null && links.size() > 0 && dot == head;
    }

    /**
     * Returns the first live link whose line touches this visible dot's sprite, skipping links the
     * dot belongs to; returns null when there is none.
     */
    public SnakeLink findCollision(Dot dot) {
        for (SnakeLink link : links) {
            if(!link.isRemoved() &&
                    dot.getSprite().collidesWith(link.getLine())
                    && dot.isVisible()) {
                if (link.getStart() == dot || link.getEnd() == dot) {
                    // ignore links the dot itself belongs to
                    continue;
                }
                return link;
            }
        }
        return null;
    }
}
