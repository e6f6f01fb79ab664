package com.quadetro.aris.client.components.mtdesigner.logic.profileView;

import java.util.ArrayList;

/**
 * One profile view row: an ordered item list, led by marker items when the row belongs to an
 * intended block.
 */
public class AProfileRow {
	private ArrayList<AProfileViewItem> mProfileItems;
	private String mPatternGroupGUID = null;
	private Integer mReferenceNumber;
	private boolean mIsPartOfIntendedBlock = false;
	
	public AProfileRow(AProfileViewItem firstItem, String patternGroupGUID, Integer intendedBlockNumber) {
		mProfileItems = new ArrayList<AProfileViewItem>();
		mPatternGroupGUID = patternGroupGUID;
		mReferenceNumber = intendedBlockNumber;
		
		// intendedBlockNumber is unboxed for this test, so it must be non-null; -1 means a normal
		// row and adds no marker.
		if(intendedBlockNumber != -1)
			mProfileItems.add(new AProfileViewItem(AProfileViewItem.INTENDED_TYPE, null, null, null));
		if (firstItem != null)
			mProfileItems.add(firstItem);
	}
	
	/**
	 * Add a profile item
	 * @param profileItem
	 */
	public void addProfileItem(AProfileViewItem profileItem) {
		mProfileItems.add(profileItem);
	}
	
	/**
	 * Set a profile item at that index
	 * @param index
	 * @param item
	 */
	public void setProfileItem(int index, AProfileViewItem item) {
		mProfileItems.set(index, item);
	}
	
	/**
	 * Get all profile items of that profile row
	 */
	public ArrayList<AProfileViewItem> getAllProfileItems() {
		// Returns the live list, so changes made through it alter the row.
		return mProfileItems;
	}
	
	/**
	 * Get the profile item at that index, or null if the index is out of range
	 * @param index
	 */
	public AProfileViewItem getProfileItemAt(int index) {
		if(index >= 0 && index < mProfileItems.size()) {
			return mProfileItems.get(index);
		}
		return null;
	}
	
	/**
	 * Set this profile row as intended block
	 * @param rowNum
	 */
	public void setAsIntendedRow(int rowNum) {
		mReferenceNumber = rowNum;
		// The markers go ahead of existing items: the intended marker at 0, then the operator
		// marker at 1.
		mProfileItems.add(0, new AProfileViewItem(AProfileViewItem.INTENDED_TYPE, null, null, null));
		mProfileItems.add(1, new AProfileViewItem(AProfileViewItem.OPERATOR_TYPE, null, null, null));
	}
	
	/**
	 * Set this profile row as normal row
	 */
	public void setAsNormalRow() {
		mReferenceNumber = -1;
		// Assumes the first two items are markers. Index 1 is removed before 0 so the second
		// removal is not shifted. With one item or none, nothing is removed.
		if(mProfileItems.size() > 1) {
			mProfileItems.remove(1);
			mProfileItems.remove(0);
		}
	}
	
	/**
	 * Decrease the reference number of that row
	 */
	public void decreaseReferenceNum() {
		// The reference number is unboxed here, so it must be non-null.
		mReferenceNumber--;
	}
	
	/**
	 * Increase the reference number of that row
	 */
	public void increaseReferenceNum() {
		mReferenceNumber++;
	}

	/**
	 * @param items the items to set
	 */
	public void setProfileItems(ArrayList<AProfileViewItem> items) {
		// The given list is kept as is, not copied.
		this.mProfileItems = items;
	}
	
	public String getPatternGroupGUID() {
		return mPatternGroupGUID;
	}
	
	public void setPatternGroupGUID(String patternGroupGUID) {
		mPatternGroupGUID = patternGroupGUID;
	}
	
	public Integer getReferenceNumber() {
		return mReferenceNumber;
	}
	
	public void setReferenceNumber(Integer nNum) {
		mReferenceNumber = nNum;
	}

	public boolean isPartOfIntendedBlock() {
		return mIsPartOfIntendedBlock;
	}

	public void setIsPartOfIntendedBlock(boolean isPartOfIntendedBlock) {
		this.mIsPartOfIntendedBlock = isPartOfIntendedBlock;
	}
}
