package com.quadetro.aris.server.tl.contentfiltering;

import com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm;
import com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringContainer;

/**
 * AContentFilteringAlgorithm
 *
 */
public class AContentFilteringAlgorithm implements
		IContentFilteringAlgorithm {


	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm#updateObjectDefsForRelease()
	 */
	public void updateObjectDefsForRelease() {
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm#updateCXNForRelease()
	 */
	public void updateCXNForRelease() {
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm#updateGroupsForRelease()
	 */
	public void updateGroupsForRelease() {
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm#updateModelsForRelease()
	 */
	public void updateModelsForRelease() {
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm#updateAssignmentsForRelease()
	 */
	public void updateAssignmentsForRelease() {
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm#setDependencyContainer(com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringContainer)
	 */
	public void setDependencyContainer(IContentFilteringContainer container) {
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm#filterContent()
	 */
	public void filterContent() {}

}
