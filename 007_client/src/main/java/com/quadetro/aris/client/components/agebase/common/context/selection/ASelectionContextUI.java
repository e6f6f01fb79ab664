/*
 * Holds a selection context for display: server, database, user, language and filter strings plus
 * a list of Items. Each Item carries a GUID, a name, a type name, a type API name and an ItemType.
 * Instances can only be created through Builder, because the constructor is private. Builder
 * starts with "" and an empty list, and buildAll passes whatever the setters last stored. models,
 * groups and objects pick items by ItemType; UNKNOWN items are reachable only through
 * getSelectedItems.
 */
package com.quadetro.aris.client.components.agebase.common.context.selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter/wrapper class for selection context. 
 */
public class ASelectionContextUI {
	final private String m_server;
	final private String m_database;
	final private String m_user;
	final private String m_language;
	final private String m_filter;
	/**
	 * Stored as the exact list instance given to the Builder. The Builder's default is
	 * Collections.emptyList(), which rejects modification.
	 */
	final private List<Item> m_selectedItems;
	
	private ASelectionContextUI(String server,
								String database,
								String user,
								String language,
								String filter,
								List<Item> selectedItems) {
		m_server = server;
		m_database = database;
		m_user = user;
		m_language = language;
		m_filter = filter;
		m_selectedItems = selectedItems;
	}
	
	public static Builder getBuilder() {
		return Builder.getBuilder();
	}
	
	public String getServer() {
		return m_server;
	}

	public String getDatabase() {
		return m_database;
	}

	public String getUser() {
		return m_user;
	}

	public String getLanguage() {
		return m_language;
	}

	public String getFilter() {
		return m_filter;
	}

	public List<Item> getSelectedItems() {
		return m_selectedItems;
	}

	/**
	 * Builds a new list on each call and keeps the original order. A null or empty selection gives
	 * an empty list. The == comparison is sufficient because ItemType is an enum.
	 */
	private List<Item> filter(ItemType type) {
		List<Item> result = new ArrayList<>();
		
		if (m_selectedItems != null && !m_selectedItems.isEmpty()) {
			for (Item item : m_selectedItems) {
				if (item.getType() == type) {
					result.add(item);
				}				
			}
		}
		
		return result;
	}
	
	/**
	 * Filter function that returns the selected items by type.
	 *  
	 * @return items for type MODEL.
	 */
	public List<Item> models() {
		return filter(ItemType.MODEL);
	}

	/**
	 * Filter function that returns the selected items by type.
	 *  
	 * @return items for type GROUP.
	 */
	public List<Item> groups() {
		return filter(ItemType.GROUP);
	}

	/**
	 * Filter function that returns the selected items by type.
	 *  
	 * @return items for type OBJDEF.
	 */
	public List<Item> objects() {
		return filter(ItemType.OBJDEF);
	}
	
	/**
	 * Each setter overwrites one field, and null is accepted. buildAll may be called repeatedly,
	 * and every result shares the same items list instance.
	 */
	public static class Builder {
		private String m_server = "";
		private String m_database = "";
		private String m_user = "";
		private String m_language = "";
		private String m_filter = "";
		private List<Item> m_selectedItems = Collections.emptyList();
		
		private Builder() {}

		public static Builder getBuilder() {
			return new Builder();
		}
		
		public Builder server(String server) {
			m_server = server;
			return this;
		}
		
		public Builder database(String database) {
			m_database = database;
			return this;
		}
	
		public Builder user(String user) {
			m_user = user;
			return this;
		}

		public Builder language(String language) {
			m_language = language;
			return this;
		}
		
		public Builder filter(String filter) {
			m_filter = filter;
			return this;
		}

		public Builder selectedItems(List<Item> items) {
			m_selectedItems = items;
			return this;
		}
		
		public ASelectionContextUI buildAll() {
			return new ASelectionContextUI(m_server, m_database, m_user, m_language, m_filter, m_selectedItems);
		}
		
	}
	
	/*
	 * Selection Context UI Item
	 */
	public static class Item {
		final private String m_guid;
		final private String m_name;
		final private String m_typeName;
		final private String m_typeApiName;
		final private ItemType m_type;
		
		/**
		 * The type name comes before the type API name in this parameter order; fillResult calls
		 * it this way.
		 */
		public Item(String guid, String name, String typeName, String taypeAPIName, ItemType type) {
			m_guid = guid;
			m_name = name;
			m_typeName = typeName;
			m_typeApiName = taypeAPIName;
			m_type = type;
		}
		
		public String getGuid() {
			return m_guid;
		}

		public String getName() {
			return m_name;
		}

		public String getTypeName() {
			return m_typeName;
		}

		public String getTypeApiName() {
			return m_typeApiName;
		}

		public ItemType getType() {
			return m_type;
		}
	}

	/**
	 * fillResult assigns UNKNOWN when the GUID is blank or the type API name has neither the "MT_"
	 * nor the "OT_" prefix.
	 */
	public enum ItemType {
		UNKNOWN,
		GROUP,
		MODEL,
		OBJDEF
	}

}
