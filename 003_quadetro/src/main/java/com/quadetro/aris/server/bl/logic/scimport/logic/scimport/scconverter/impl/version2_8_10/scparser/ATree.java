/*
 * Keeps a tree of names with a cursor. isUnique and addItem work on the children of the cursor
 * item, pushNamespace moves the cursor into a child and popNamespace moves it back to the parent,
 * so names need only be unique among siblings. clean clears every level below the root.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.impl.version2_8_10.scparser;

import java.util.HashMap;
import java.util.Map;

public class ATree
{
	private ATreeItem root;
	
	private ATreeItem currentItem;
	
	public ATree( String aID )
	{
		root = new ATreeItem( aID, null );
		this.currentItem = root;
	}
	
	public void pushNamespace( String aItemName )
	{
		// The name must already have been added at the current level; otherwise get returns null
		// and the next call that uses the cursor throws NullPointerException.
		this.currentItem = this.currentItem.items.get( aItemName );
	}
	
	public void popNamespace()
	{
		// At the root this sets the cursor to null.
		this.currentItem = this.currentItem.parent;
	}
	
	public String addItem( String aItemName )
	{
		return this.currentItem.addItem( aItemName );
	}
	
	public boolean isUnique( String aItemName )
	{
		return this.currentItem.isUnique( aItemName );
	}

	public void clean()
	{
		this.root.clean();
	}
	
	private class ATreeItem
	{
		public String id;
		public ATreeItem parent;
		public Map<String, ATreeItem> items;
		
	    public ATreeItem( String aID, ATreeItem aParentATree )
		{
			this.id = aID;
			this.parent = aParentATree;
			this.items = new HashMap<String, ATreeItem>();
		}
		
		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + ( ( this.id == null ) ? 0 : this.id.hashCode() );
			return result;
		}
		
		@Override
		public boolean equals( Object aObj )
		{
			if ( this == aObj )
				return true;
			if ( aObj == null )
				return false;
			if ( getClass() != aObj.getClass() )
				return false;
			
			ATreeItem other = (ATreeItem)aObj;
			if ( this.id == null )
			{
				if ( other.id != null )
					return false;
			}
			else if ( !this.id.equals( other.id ) )
				return false;
			return true;
		}
		
		public ATreeItem getParent()
		{
			return this.parent;
		}
		
		public boolean isUnique( String aItemName )
		{
			return !this.items.containsKey( aItemName );
		}
		
		public String addItem( String aItemName )
		{
			// A non-null duplicate throws IllegalArgumentException; a null name is stored without
			// that check and replaces any earlier null entry.
			if ( aItemName != null )
			{
				if ( !isUnique( aItemName ) )
					throw new IllegalArgumentException( "unable to add item <" + aItemName + ">to tree" );
				else
					this.items.put( aItemName, new ATreeItem( aItemName, this ) );
			}
			else
				this.items.put( aItemName, new ATreeItem( aItemName, this ) );
  		
			return aItemName;
		}
		
		public void clean()
		{
			for ( ATreeItem item : this.items.values() )
			{
				item.clean();
			}

			this.items.clear();
		}
	}
}
