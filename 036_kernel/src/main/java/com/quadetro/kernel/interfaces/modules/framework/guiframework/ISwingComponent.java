package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IEnabledSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ComponentListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import javax.swing.border.Border;

/**
 * An element of the GUI framework that is itself a Swing component. The members are those of
 * {@link javax.swing.JComponent} that the callers use through the framework's interfaces.
 */
public interface ISwingComponent extends IJComponentSupport, IAWTComponent, IEnabledSupport {

	/**
	 * @return the AWT container that represents this element
	 */
	Container getAWTContainer();

	String getName();

	void setName(String name);

	Container getParent();

	int getWidth();

	int getHeight();

	Dimension getSize();

	void setSize(int width, int height);

	void setSize(Dimension size);

	Dimension getPreferredSize();

	void setPreferredSize(Dimension preferredSize);

	void setMinimumSize(Dimension minimumSize);

	void setMaximumSize(Dimension maximumSize);

	void setAlignmentX(float alignmentX);

	Border getBorder();

	void setBorder(Border border);

	void setOpaque(boolean isOpaque);

	void setBackground(Color bg);

	boolean requestFocusInWindow();

	void repaint();

	void addMouseListener(MouseListener l);

	void addKeyListener(KeyListener l);

	void addComponentListener(ComponentListener l);

	void removeComponentListener(ComponentListener l);

	ComponentListener[] getComponentListeners();
}
