/*
 * Builds a fixed Swing layout instead of restoring serialized data. On the first setLayoutData
 * call, each registered container's children are grouped by docking side and index. They are then
 * nested in a border split pane whose side regions are multi-split panes, and containers that
 * share a side and index are combined into one tabbed pane. The layout string passed in is
 * ignored, and getLayoutData returns an empty string.
 */
package com.quadetro.framework.dockingframework;

import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IBorderSplitPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITabbedPane;
import com.jidesoft.docking.DockableFrame;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JSplitPane;

/**
 * Manages layout persistence.
 */
final class ASwingDockingLayoutManager extends ADockingLayoutManager {

    private boolean m_bStructureCreated = false;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLayoutData() {
		return ""; // layout is not serialized for swing docking
	}

	/**
	 * {@inheritDoc}
	 */
	public void setLayoutData(final String strLayout) {
		// The structure is built only once, because each build adds another border split pane to
		// every container's component.
		if (!m_bStructureCreated) {
			createStructure();

			m_bStructureCreated = true;
		}

		setChangeListener();
	}

	/**
	 * Creates a completely new layout for the standard docking containers. No previous layout will
	 * be used.
	 */
	private void createStructure() {
		for (final IInternalDockableContainer dockableContainer : m_dockableContainers) {

			// Children are grouped by side code, then by docking index. For example, children a
			// and b at side 4 index 0 and c at side 4 index 1 give {4: {0: [a, b], 1: [c]}}.
			final HashMap<Integer, HashMap<Integer, ArrayList<IInternalDockableContainer>>> allChildContainers = ASwingDockingLayoutManager
			        .sortContainers(dockableContainer.getChildDockableContainers());

			final IBorderSplitPane borderSplitPane = AGuiFramework.createBorderSplitPane();

			// create layout structure based on HashMaps and ArrayList
			for (final Map.Entry<Integer, HashMap<Integer, ArrayList<IInternalDockableContainer>>> dockingSide : allChildContainers.entrySet()) {
                final Integer iSide = dockingSide.getKey();
                final HashMap<Integer, ArrayList<IInternalDockableContainer>> containers = dockingSide.getValue();
                // Side codes come from getDockingSide. Any code other than 1, 2, 4 or 8 maps to
                // CENTER, and such a pane takes VERTICAL_SPLIT like east and west, while north and
                // south take HORIZONTAL_SPLIT.
                final IBorderSplitPane.EPosition ePosition = ADockingFrameworkHelper.translateSplitPaneSide(iSide);
                final IMultiSplitPane multiSplitPane = AGuiFramework.createMultiSplitPane();

                if (ePosition == IBorderSplitPane.EPosition.NORTH || ePosition == IBorderSplitPane.EPosition.SOUTH) {
                    multiSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
                } else {
                    multiSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
                }

                // The HashMap has no defined order, so a TreeMap sorts the groups by ascending
                // docking index, and index 0 is added before index 1.
                final TreeMap<Integer, ArrayList<IInternalDockableContainer>> sortedContaineres = new TreeMap<Integer, ArrayList<IInternalDockableContainer>>(
                        containers);
                for (final ArrayList<IInternalDockableContainer> verticalList : sortedContaineres.values()) {
                    // A lone container adds its frame directly. Two or more share a tabbed pane
                    // with one tab each, in the order getChildDockableContainers listed them.
                    if (verticalList.size() == 1) {
                        final IInternalDockableContainer singleContainer = verticalList.get(0);
                        final DockableFrame frame = singleContainer.getDockableFrame();
                        multiSplitPane.addSplitComponent(frame);
                    } else {
                        final ITabbedPane tabbedPane = AGuiFramework.createTabbedPane(false);

                        for (final IInternalDockableContainer container : verticalList) {
                            tabbedPane.addTab(container.getTitle(), container.getDockableFrame());
                        }

                        multiSplitPane.addSplitComponent(tabbedPane.getJComponent());
                    }
                }

                borderSplitPane.addSplitComponent(multiSplitPane.getJComponent(), ePosition);
            }

			// getWorkSpaceComponent may return null; when it does, the center is left empty.
			final Component centerComp = dockableContainer.getWorkSpaceComponent();
			if (centerComp != null) {
				borderSplitPane.addSplitComponent(centerComp, IBorderSplitPane.EPosition.CENTER);
			}

			dockableContainer.getJComponent().add(borderSplitPane.getJComponent());
		}
	}

	/**
	 * Creates a map of maps. The first map-level contains position (EAST, WEST, etc). The second
	 * map-level contains the index-within each position.
	 * 
	 * @param dockableContainers
	 *            the dockable containers
	 * @return map of maps
	 */
	private static HashMap<Integer, HashMap<Integer, ArrayList<IInternalDockableContainer>>> sortContainers(
	        final List<IInternalDockableContainer> dockableContainers) {
		final HashMap<Integer, HashMap<Integer, ArrayList<IInternalDockableContainer>>> sortedMap = new HashMap<Integer, HashMap<Integer, ArrayList<IInternalDockableContainer>>>();

        for (final IInternalDockableContainer container : dockableContainers) {
            final Integer dockingSide = container.getDockingSide();
            final Integer dockingIndex = container.getDockingIndex();

            if (!sortedMap.containsKey(dockingSide)) {
                sortedMap.put(dockingSide, new HashMap<Integer, ArrayList<IInternalDockableContainer>>());
            }
            final HashMap<Integer, ArrayList<IInternalDockableContainer>> verticalMap = sortedMap.get(dockingSide);

            if (!verticalMap.containsKey(dockingIndex)) {
                verticalMap.put(dockingIndex, new ArrayList<IInternalDockableContainer>());
            }
            final ArrayList<IInternalDockableContainer> containers = verticalMap.get(dockingIndex);
            containers.add(container);
        }
        // Inner maps and lists are created on first need, so only the sides and indices that occur
        // become keys. An empty child list gives an empty map and no side panes.
        return sortedMap;
    }
}
