package com.quadetro.aris.client.components.jupiter.navigation.gui;

/**
 * Node for the Category Ready For Documentation. Needed as the Categories of the Tree
 * are the text nodes and it is important to differentiate the categories from each 
 * other. 
 * <p>
 * <h3>Est parte din</h3> <en>ANavigationTree</en>
 */
public class AReadyForDocNode extends ATextNode {
	/**
	 * Only the class marks this category apart; the text is just its label.
	 */
	public AReadyForDocNode(String userObject){
		super(userObject);
	}

}
