/*
 * Stand-in for JIDE's commercial docking.DefaultDockingManager, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.docking;

import com.jidesoft.swing.JideTabbedPane;

import java.awt.BorderLayout;
import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

/**
 * Lays the visible frames out in a border layout around the workspace (the center, unless a
 * component was added there before or the workspace is hidden): the frames of one side
 * share a tabbed pane, ordered by their initial index. Floating, auto-hiding and dragging are not
 * offered. The layout data holds, for each frame, its side, index and whether it is hidden.
 */
public class DefaultDockingManager implements DockingManager {

	private static final String[] SIDES = { BorderLayout.NORTH, BorderLayout.SOUTH, BorderLayout.EAST, BorderLayout.WEST };
	private static final int[] SIDE_BITS = { DockContext.DOCK_SIDE_NORTH, DockContext.DOCK_SIDE_SOUTH, DockContext.DOCK_SIDE_EAST,
			DockContext.DOCK_SIDE_WEST };

	private final Container m_contentContainer;
	private final JPanel m_workspace = new JPanel(new BorderLayout());
	private final Map<String, DockableFrame> m_frames = new LinkedHashMap<>();
	private final Map<String, int[]> m_defaults = new LinkedHashMap<>();
	private final java.util.List<java.awt.Component> m_laidOut = new ArrayList<>();
	private TabbedPaneCustomizer m_customizer;
	private List<Object> m_arrangement;
	private int m_allowedDockSides = 15;
	private boolean m_resizable = true;
	private boolean m_floatable;
	private boolean m_easyTabDock;

	public DefaultDockingManager(RootPaneContainer rootPaneContainer, Container contentContainer) {
		m_contentContainer = contentContainer;
		m_contentContainer.setLayout(new BorderLayout());
	}

	@Override
	public void addFrame(DockableFrame frame) {
		m_frames.put(frame.getKey(), frame);
		m_defaults.put(frame.getKey(), new int[] { frame.getInitSide(), frame.getInitIndex(), frame.getInitMode() });
		frame.setDockingManager(this);
		doLayout();
	}

	@Override
	public void removeFrame(String key) {
		DockableFrame frame = m_frames.remove(key);
		m_defaults.remove(key);
		if (frame != null) {
			frame.setDockingManager(null);
		}
		doLayout();
	}

	@Override
	public DockableFrame getFrame(String key) {
		return m_frames.get(key);
	}

	public List<String> getAllFrameNames() {
		return new ArrayList<>(m_frames.keySet());
	}

	@Override
	public void showFrame(String key) {
		showFrame(key, true);
	}

	@Override
	public void showFrame(String key, boolean active) {
		DockableFrame frame = m_frames.get(key);
		if (frame != null && frame.isHidden()) {
			frame.setHiddenState(false);
			doLayout();
			frame.fireShown();
		}
	}

	@Override
	public void hideFrame(String key) {
		DockableFrame frame = m_frames.get(key);
		if (frame != null && !frame.isHidden()) {
			frame.setHiddenState(true);
			doLayout();
			frame.fireHidden();
		}
	}

	/**
	 * Auto-hiding is not offered: the frame is hidden or shown instead.
	 */
	@Override
	public void toggleAutohideState(String key) {
		DockableFrame frame = m_frames.get(key);
		if (frame != null) {
			if (frame.isHidden()) {
				showFrame(key);
			} else {
				hideFrame(key);
			}
		}
	}

	@Override
	public void doLayout() {
		// An unchanged arrangement stays in place, so its frames are not hidden and shown again.
		List<Object> arrangement = new ArrayList<>();
		java.awt.Component center = ((BorderLayout) m_contentContainer.getLayout()).getLayoutComponent(BorderLayout.CENTER);
		arrangement.add(m_workspace.isVisible() && (center == null || m_laidOut.contains(center)));
		arrangement.add(m_customizer);
		for (int bit : SIDE_BITS) {
			List<DockableFrame> frames = new ArrayList<>();
			for (DockableFrame frame : m_frames.values()) {
				if (!frame.isHidden() && frame.getInitSide() == bit) {
					frames.add(frame);
				}
			}
			frames.sort(Comparator.comparingInt(DockableFrame::getInitIndex));
			arrangement.add(frames);
		}
		if (arrangement.equals(m_arrangement) && m_laidOut.stream().allMatch(c -> c.getParent() == m_contentContainer)) {
			return;
		}
		m_arrangement = arrangement;
		// Only what the manager placed is taken away; components that others added stay.
		for (java.awt.Component component : m_laidOut) {
			m_contentContainer.remove(component);
		}
		m_laidOut.clear();
		BorderLayout layout = (BorderLayout) m_contentContainer.getLayout();
		// A hidden workspace gives its room to the first side's frames.
		boolean centerFree = layout.getLayoutComponent(BorderLayout.CENTER) == null;
		if (centerFree && m_workspace.isVisible()) {
			m_contentContainer.add(m_workspace, BorderLayout.CENTER);
			m_laidOut.add(m_workspace);
			centerFree = false;
		}
		for (int s = 0; s < SIDES.length; s++) {
			@SuppressWarnings("unchecked")
			List<DockableFrame> frames = (List<DockableFrame>) arrangement.get(2 + s);
			if (frames.isEmpty()) {
				continue;
			}
			JComponent sideComponent;
			if (frames.size() == 1) {
				sideComponent = frames.get(0);
			} else {
				FrameContainer tabs = new FrameContainer();
				for (DockableFrame frame : frames) {
					tabs.addTab(frame.getTabTitle(), frame.getFrameIcon(), frame);
				}
				if (m_customizer != null) {
					m_customizer.customize(tabs);
				}
				sideComponent = tabs;
			}
			for (DockableFrame frame : frames) {
				frame.getContext().setCurrentDockSide(SIDE_BITS[s]);
			}
			m_contentContainer.add(sideComponent, centerFree ? BorderLayout.CENTER : SIDES[s]);
			m_laidOut.add(sideComponent);
			centerFree = false;
		}
		m_contentContainer.revalidate();
		m_contentContainer.repaint();
	}

	@Override
	public Container getWorkspace() {
		return m_workspace;
	}

	@Override
	public void setTabbedPaneCustomizer(TabbedPaneCustomizer customizer) {
		m_customizer = customizer;
	}

	public TabbedPaneCustomizer getTabbedPaneCustomizer() {
		return m_customizer;
	}

	@Override
	public void setAllowedDockSides(int sides) {
		m_allowedDockSides = sides;
	}

	public int getAllowedDockSides() {
		return m_allowedDockSides;
	}

	@Override
	public void setResizable(boolean resizable) {
		m_resizable = resizable;
	}

	@Override
	public void setFloatable(boolean floatable) {
		m_floatable = floatable;
	}

	@Override
	public void setEasyTabDock(boolean easyTabDock) {
		m_easyTabDock = easyTabDock;
	}

	@Override
	public byte[] getLayoutRawData() {
		Properties layout = new Properties();
		for (DockableFrame frame : m_frames.values()) {
			layout.setProperty(frame.getKey(), frame.getInitSide() + "," + frame.getInitIndex() + "," + frame.isHidden());
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			layout.store(bytes, null);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}

	/**
	 * Applies the side, index and visibility of each frame that the data names; other frames keep
	 * theirs.
	 */
	@Override
	public void setLayoutRawData(byte[] data) {
		Properties layout = new Properties();
		try {
			layout.load(new ByteArrayInputStream(data));
		} catch (IOException e) {
			resetToDefault();
			return;
		}
		for (DockableFrame frame : m_frames.values()) {
			String value = layout.getProperty(frame.getKey());
			if (value != null) {
				String[] parts = value.split(",");
				frame.setInitSide(Integer.parseInt(parts[0]));
				frame.setInitIndex(Integer.parseInt(parts[1]));
				frame.setHiddenState(Boolean.parseBoolean(parts[2]));
			}
		}
		doLayout();
	}

	@Override
	public void resetToDefault() {
		for (DockableFrame frame : m_frames.values()) {
			int[] defaults = m_defaults.get(frame.getKey());
			frame.setInitSide(defaults[0]);
			frame.setInitIndex(defaults[1]);
			frame.setHiddenState(false);
		}
		doLayout();
	}

	private boolean m_loadDataSuccessful;

	/**
	 * Takes every frame out of the manager.
	 */
	public void removeAllFrames() {
		for (String key : new ArrayList<>(m_frames.keySet())) {
			removeFrame(key);
		}
	}

	/**
	 * Releases the frames; the manager is not used afterwards.
	 */
	public void dispose() {
		removeAllFrames();
	}

	public void saveLayoutDataToFile(String fileName) {
		try {
			java.nio.file.Files.write(java.nio.file.Paths.get(fileName), getLayoutRawData());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Applies the layout data of the file; isLoadDataSuccessful tells whether it could be read.
	 */
	public void loadLayoutDataFromFile(String fileName) {
		try {
			applyLayoutData(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(fileName)));
		} catch (IOException e) {
			m_loadDataSuccessful = false;
		}
	}

	/**
	 * Applies the layout data of the stream.
	 * @return false if the stream could not be read or holds no layout data
	 */
	public boolean loadLayoutFrom(java.io.InputStream in) {
		try {
			applyLayoutData(in.readAllBytes());
		} catch (IOException | RuntimeException e) {
			m_loadDataSuccessful = false;
		}
		return m_loadDataSuccessful;
	}

	public boolean isLoadDataSuccessful() {
		return m_loadDataSuccessful;
	}

	private void applyLayoutData(byte[] data) throws IOException {
		Properties layout = new Properties();
		layout.load(new ByteArrayInputStream(data));
		setLayoutRawData(data);
		m_loadDataSuccessful = true;
	}
}
