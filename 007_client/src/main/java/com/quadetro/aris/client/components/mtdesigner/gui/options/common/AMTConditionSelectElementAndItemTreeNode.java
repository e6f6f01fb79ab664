/*
 * A tree node used by both selection trees. It carries a display name, a type string from the
 * constants below and a payload object of any kind. toString returns the name, so the default tree
 * rendering shows it. The type drives the group check and the icon chosen by the element tree's
 * renderer.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import javax.swing.tree.DefaultMutableTreeNode;

public class AMTConditionSelectElementAndItemTreeNode extends DefaultMutableTreeNode{

	/**
	 * isGroup treats only the folder type and the three META types as group nodes. Every other
	 * type, including the root type, counts as a non-group.
	 */
	public static String TYPE_META_ATTRIBUTES = "TYPE_META_ATTRIBUTES";
	public static String TYPE_ATTRIBUTE = "TYPE_ATTRIBUTE";
	public static String TYPE_META_PROPERTIES = "TYPE_META_PROPERTIES";
	public static String TYPE_PROPERTY = "TYPE_PROPERTY";
	
	public static String TYPE_FOLDER = "TYPE_FOLDER";
	public static String TYPE_MODEL = "TYPE_MODEL";
	public static String TYPE_OBJECT = "TYPE_OBJECT";
	public static String TYPE_CONNECTION = "TYPE_CONNECTION";
	
	public static String TYPE_META_MISCS = "TYPE_META_MISCS";
	public static String TYPE_MISC = "TYPE_MISC";
	
	public static String TYPE_ROOT = "TYPE_ROOT";	
	
	
	private String mName;
	private String mType;
	private Object mObject;
	
	
	/**
	 * ctor
	 * 
	 * @param name
	 * @param type         type of the node
	 * @param object
	 */
	public AMTConditionSelectElementAndItemTreeNode(String name, String type, Object object){
		super();
		mName = name;
		mType = type;
		mObject = object;
	}
	
	
	/**
	 * @return true if the node represents a group node
	 */
	public final boolean isGroup(){		
		// Calls equals on mType, so a node built with a null type throws here.
		return mType.equals(TYPE_FOLDER) || mType.equals(TYPE_META_ATTRIBUTES) || mType.equals(TYPE_META_PROPERTIES) || mType.equals(TYPE_META_MISCS);
	}


	/**
	 * @return the name
	 */
	public String getName(){
		return mName;
	}




	/*
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		return mName;
	}


	/**
	 * @return the type
	 */
	public String getType(){
		return mType;
	}



	
	/**
	 * @return the object
	 */
	public Object getObject(){
		return mObject;
	}
}
