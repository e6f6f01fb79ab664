package com.quadetro.aris.client.common.age.common;

import com.quadetro.aris.common.graphics.animation.IAnimatableObject;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * Animates objects of a data flow diagram on its pane: each object goes from a start state to a
 * target state in a given time. A state is a number (e.g. a fill percentage), a rectangle (the
 * bounds of a node) or a list of points (the points of an edge); intermediate states are
 * interpolated linearly, and the area that an object leaves or enters is repainted at each step.
 */
public class ADFAnimationController
{
    /** Milliseconds between two steps. */
    private static final int STEP = 40;

    private final Component m_pane;
    private final List<Animation> m_animations = new ArrayList<Animation>();
    private final Timer m_timer;

    private static final class Animation
    {
        private final IAnimatableObject m_object;
        private final Object m_from;
        private final Object m_to;
        private final Object m_mode;
        private final int m_duration;
        private long m_start = -1;

        private Animation(IAnimatableObject object, Object from, Object to, Object mode, int duration)
        {
            m_object = object;
            m_from = from;
            m_to = to;
            m_mode = mode;
            m_duration = duration;
        }
    }

    public ADFAnimationController(Component pane)
    {
        m_pane = pane;
        m_timer = new Timer(STEP, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                step(System.currentTimeMillis());
            }
        });
    }

    /**
     * Adds an object that goes from one state to another within the duration (ms), in the given
     * animation mode; it starts with the next startAnimation.
     */
    public synchronized void addAnimationObject(IAnimatableObject object, Object from, Object to, Object mode, int duration)
    {
        m_animations.add(new Animation(object, from, to, mode, duration));
    }

    /**
     * Adds an object as addAnimationObject and starts the animation.
     */
    public void addAnimationObjectAndStart(IAnimatableObject object, int from, int to, Object mode, int duration)
    {
        addAnimationObject(object, Integer.valueOf(from), Integer.valueOf(to), mode, duration);
        startAnimation();
    }

    /**
     * Starts the animation of the objects added; it stops by itself when every object has reached
     * its target.
     */
    public void startAnimation()
    {
        if (!m_timer.isRunning())
        {
            m_timer.start();
        }
    }

    private synchronized void step(long now)
    {
        Rectangle dirty = null;
        for (int i = m_animations.size() - 1; i >= 0; i--)
        {
            Animation animation = m_animations.get(i);
            if (animation.m_start < 0)
            {
                animation.m_start = now;
                animation.m_object.setAnimationMode(animation.m_mode);
            }
            double fraction = animation.m_duration <= 0 ? 1.0 : Math.min(1.0, (now - animation.m_start) / (double) animation.m_duration);
            dirty = union(dirty, animation.m_object.setAnimationState(interpolate(animation.m_from, animation.m_to, fraction)));
            if (fraction >= 1.0)
            {
                animation.m_object.setAnimationMode(null);
                m_animations.remove(i);
            }
        }
        if (m_animations.isEmpty())
        {
            m_timer.stop();
        }
        if (m_pane != null)
        {
            if (dirty == null)
            {
                m_pane.repaint();
            }
            else
            {
                m_pane.repaint(dirty.x, dirty.y, dirty.width, dirty.height);
            }
        }
    }

    private static Rectangle union(Rectangle a, Rectangle b)
    {
        if (a == null)
        {
            return b == null ? null : new Rectangle(b);
        }
        if (b != null)
        {
            a.add(b);
        }
        return a;
    }

    private static int between(int from, int to, double fraction)
    {
        return (int) Math.round(from + (to - from) * fraction);
    }

    /**
     * The state between two states of the same kind; other states jump to the target at the end.
     */
    static Object interpolate(Object from, Object to, double fraction)
    {
        if (from instanceof Integer && to instanceof Integer)
        {
            return Integer.valueOf(between((Integer) from, (Integer) to, fraction));
        }
        if (from instanceof Rectangle && to instanceof Rectangle)
        {
            Rectangle f = (Rectangle) from;
            Rectangle t = (Rectangle) to;
            return new Rectangle(between(f.x, t.x, fraction), between(f.y, t.y, fraction), between(f.width, t.width, fraction),
                between(f.height, t.height, fraction));
        }
        if (from instanceof List && to instanceof List && ((List<?>) from).size() == ((List<?>) to).size())
        {
            List<?> f = (List<?>) from;
            List<?> t = (List<?>) to;
            ArrayList<Point> points = new ArrayList<Point>();
            for (int i = 0; i < f.size(); i++)
            {
                Point a = (Point) f.get(i);
                Point b = (Point) t.get(i);
                points.add(new Point(between(a.x, b.x, fraction), between(a.y, b.y, fraction)));
            }
            return points;
        }
        return fraction >= 1.0 ? to : from;
    }
}
