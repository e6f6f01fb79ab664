/*
 * Contract for collecting AToDoObject entries with a PropertyStatus, clearing and sorting them,
 * and exposing status nodes as a list of ATextNode.
 */
package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;

import java.util.List;

public interface IToDoData {

	void addToDoObject(AToDoObject object, PropertyStatus status);

	void clearAll();

	List<ATextNode> getStatusNodes();

	void sortAll();

}
