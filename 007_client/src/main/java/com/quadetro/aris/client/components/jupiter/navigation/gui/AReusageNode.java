package com.quadetro.aris.client.components.jupiter.navigation.gui;

/**
 * Node for the Category Reusage. Needed as the Categories of the Tree
 * are the text nodes and it is important to differentiate the categories from each 
 * other. 
 * <p>
 * <h3>Est parte din</h3> <en>ANavigationTree</en>
 */
public class AReusageNode extends ATextNode {

	/**
	 * Only the class marks this category apart; the text is its label.
	 */
	public AReusageNode(String userObject){
		super(userObject);
	}

}
