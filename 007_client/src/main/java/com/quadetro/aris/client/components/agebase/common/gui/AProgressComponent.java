/*
 * Draws a ring-style busy indicator: eight copies of one shape, each turned a further step around
 * the panel center and filled with a gray that steps down by 20 per shape. The shapes come from a
 * ShapeType and are rebuilt on every resize. The first paint after setStarted(true) launches a
 * background loop that posts repaint calls to the event dispatch thread every 100 ms. Because
 * m_color carries over from one paint to the next, the shading shifts and appears to turn. After
 * setStarted(false) the loop ends and every shape is filled with one flat gray.
 */
package com.quadetro.aris.client.components.agebase.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
 * Convenient progress component.
 */
public class AProgressComponent extends JPanel {

    //Constants for draw ellipse shapes
    private static final int SHAPE_COUNT = 8;
    /**
     * Gray level of the first shape, and the level m_color resets to once it drops below 20.
     */
    private static final int MAX_COLOR = 200;

    /**
     * Flat fill for every shape while stopped; it is the same gray as MAX_COLOR.
     */
    private static final Color DEFAULT_COLOR = new Color(200, 200, 200);

    //Miliseconds to repaint
    private static final int DELAY_IN_MILISECONDS = 100;

    /**
     * Shapes drawn by paintComponent; while the list is empty, for example before the first resize
     * event, nothing is drawn.
     */
    private final List<Shape> m_list = new ArrayList<>();

    /**
     * Gray level for the next shape, kept between paints so each repaint starts where the last one
     * ended, which is what makes the shading move. Example: a paint starting at 200 uses 200 down
     * to 60 and leaves 40; the next paint uses 40, then 20, then resets to 200.
     */
    private int m_color = MAX_COLOR;

    private volatile boolean m_started = false;
    /**
     * Changed on every setStarted call, so that a repaint loop from an earlier run ends.
     */
    private volatile int m_runId = 0;
    /**
     * setStarted(true) clears this so the next paint starts one loop, and setStarted(false) sets
     * it so no paint starts one.
     */
    private boolean m_threadStarted = false;

    public AProgressComponent(final ShapeType p_shapeType) {

        // The shapes depend on the current size, so the list is replaced from the ShapeType on
        // every resize.
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent event) {
                m_list.clear();
                m_list.addAll(p_shapeType.createShapeList(getSize()));
            }
        });
    }

    public boolean isStarted() {
        return m_started;
    }

    public void setStarted(boolean p_started) {
        this.m_started = p_started;
        // Changing the run id makes a loop started for an earlier run exit on its next check, even
        // if the flag was set back to true before that loop saw the false.
        m_runId++;
        m_threadStarted = !p_started;
        // Repaint at once so the switch between moving shading and flat gray shows without waiting
        // for the loop.
        this.repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        if (m_list.isEmpty()) {
            return;
        }

        Graphics2D g2 = (Graphics2D) g;

        Point2D center = getCenter(getSize());
        double rotateAngle = 0;
        // Saved so the rotations applied below can be undone after the loop.
        AffineTransform transform = g2.getTransform();
        //for each shape
        for (Shape s : m_list) {
            if (m_started) {
                g2.setColor(new Color(m_color, m_color, m_color));
            } else {
                g2.setColor(DEFAULT_COLOR);
            }
            //Change rotate matrix without thinking about previous transformation
            g2.rotate(Math.toRadians(rotateAngle), center.getX(), center.getY());
            //Draw each shapes
            g2.fill(s);
            //Prepare data for next shape
            rotateAngle += (360 / SHAPE_COUNT);
            // g2.rotate composes with the transform already set, so the total turns are 0, 45,
            // 135, 270, 90, 315, 225 and 180 degrees, giving each of the eight 45 degree slots one
            // shape. The gray then steps down by 20 and wraps to MAX_COLOR once below 20.
            m_color -= 20;
            if (m_color < 20) {
                m_color = MAX_COLOR;
            }

        }
        // Restoring the saved transform keeps later painting with this Graphics from being
        // rotated.
        g2.setTransform(transform);

        // The loop is started from the first paint after setStarted(true), and the flag then keeps
        // later repaints in the same run from starting more loops.
        if (m_started && !m_threadStarted) {
            startThread();
            m_threadStarted = true;
        }
    }

    /**
     * Posts a repaint to the event dispatch thread every 100 ms while m_started is true and
     * setStarted has not been called again. An interruption is printed and the loop goes on.
     */
    private void startThread() {
        // Captured now; the loop continues only while the field still equals this value and
        // m_started is true.
        final int runId = m_runId;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {

            public void run() {
                while (m_started && runId == m_runId) {
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            repaint();
                        }
                    });
                    try {
                        Thread.sleep(DELAY_IN_MILISECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // shutdown lets the submitted loop run to its end, after which the executor's thread can
        // finish instead of waiting for more tasks.
        executor.shutdown();
    }

    private static Point2D getCenter(Dimension p_size) {
        // The center of an ellipse spanning the whole size is width/2 and height/2; a size of 300
        // by 200 gives (150, 100).
        Ellipse2D ellipse = new Ellipse2D.Double(0, 0, p_size.getWidth(), p_size.getHeight());
        double centerX = ellipse.getCenterX();
        double centerY = ellipse.getCenterY();
        return new Point2D.Double(centerX, centerY);
    }

    /**
     * Main demo
     */
    public static void main(String[] p_args) {
        JPanel mainPanel = new JPanel(new BorderLayout());
        final AProgressComponent progressComponent = new AProgressComponent(ShapeType.CIRCLE);
        JButton changeStatus = new JButton("start");
        changeStatus.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent event) {
                // Each click flips between animated and stopped.
                progressComponent.setStarted(!progressComponent.isStarted());
            }
        });

        progressComponent.setBorder(LineBorder.createBlackLineBorder());
        mainPanel.add(changeStatus, BorderLayout.NORTH);
        mainPanel.add(progressComponent, BorderLayout.CENTER);

        JFrame f = new JFrame("Progress panel");
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.getContentPane().add(mainPanel);
        f.pack();

        f.setSize(new Dimension(350, 350));
        f.setVisible(true);
    }


    /**
     * Adapter for using icon progress component
     */
    public static class Adapter implements Icon {

        private final AProgressComponent m_component;

        public Adapter(ShapeType p_shapeType) {
            m_component = new AProgressComponent(p_shapeType);
        }

        public AProgressComponent getComponent() {
            return m_component;
        }
        
        public void paintIcon(Component c, Graphics g, int x, int y) {
            // Draws the wrapped component into the icon's graphics without applying x and y, so
            // the drawing lands at the graphics origin; nothing is drawn until a resize has filled
            // the component's shape list.
            m_component.paintComponent(g);
        }

        /**
         * Icon size follows the wrapped component's current size, which is 0 by 0 until the
         * component is given a size.
         */
        public int getIconWidth() {
            return m_component.getWidth();
        }

        public int getIconHeight() {
            return m_component.getHeight();
        }
    }

    /**
     * Enums for adding shape
     */
    public static enum ShapeType {

        CIRCLE {

            @Override
            public List<Shape> createShapeList(Dimension p_size) {
                // One small circle, centered horizontally near the top edge with a radius of a
                // twentieth of the width, repeated eight times as separate objects that
                // paintComponent rotates into place. Example: width 300 gives radius 15 and a
                // frame at (135, 15) sized 30 by 30.
                List<Shape> list = new ArrayList<>();

                //Radius is 1/20 of width
                double radius = p_size.getWidth() / 20;
                //Draw circle in middle
                double x = getCenter(p_size).getX() - radius;
                double widthAndHeightDraw = 2 * radius;

                Ellipse2D circle = new Ellipse2D.Double(x, radius, widthAndHeightDraw, widthAndHeightDraw);

                //I use 8 ellipse for progress animation
                for (int i = 0; i < SHAPE_COUNT; i++) {
                    Ellipse2D shape = new Ellipse2D.Double();
                    shape.setFrame(circle.getFrame());
                    list.add(shape);
                }
                return list;
            }
        },
        TRIANGLE_UP {

            @Override
            public List<Shape> createShapeList(Dimension p_size) {
                return null;
            }
        },
        RECTANGLE {

            private static final int HALF_WIDTH_OF_RECTANGLE = 10;

            @Override
            public List<Shape> createShapeList(Dimension p_size) {
                List<Shape> list = new ArrayList<>();
                // The constant 10 is both the half width of the bar and the divisor for its
                // height. Example: width 300 gives height 30 and a frame of (140, 30, 20, 60), so
                // the bar is centered horizontally and its top is 30 down.
                double height = p_size.getWidth() / HALF_WIDTH_OF_RECTANGLE;
                double x = getCenter(p_size).getX() - (double) HALF_WIDTH_OF_RECTANGLE;

                Rectangle2D rect = new Rectangle2D.Double(x, height, 2 * HALF_WIDTH_OF_RECTANGLE, 2 * height);

                for (int i = 0; i < SHAPE_COUNT; i++) {
                    Rectangle2D shape = new Rectangle2D.Double();
                    shape.setFrame(rect.getFrame());
                    list.add(shape);
                }
                return list;
            }
        };

        /**
         * Create a list of shape.
         */
        public abstract List<Shape> createShapeList(Dimension p_size);
    }
}
