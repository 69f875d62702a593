// Stand-in for AndEngine's ScaleMenuItemDecorator (AndEngine is not served by any registry here): scales the item it wraps while selected.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.menu.item.IMenuItem;

/** Its ID, position and size are the wrapped item's; the wrapped item is what a MenuScene attaches. */
public class ScaleMenuItemDecorator implements IMenuItem {
	private final IMenuItem mMenuItem;
	private final float mSelectedScale;
	private final float mUnselectedScale;

	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale) {
		mMenuItem = pMenuItem;
		mSelectedScale = pSelectedScale;
		mUnselectedScale = pUnselectedScale;
		pMenuItem.setScale(pUnselectedScale);
	}

	public IMenuItem getMenuItem() {
		return mMenuItem;
	}

	@Override
	public int getID() {
		return mMenuItem.getID();
	}

	@Override
	public void onSelected() {
		mMenuItem.setScale(mSelectedScale);
		mMenuItem.onSelected();
	}

	@Override
	public void onUnselected() {
		mMenuItem.setScale(mUnselectedScale);
		mMenuItem.onUnselected();
	}

	@Override
	public float getX() {
		return mMenuItem.getX();
	}

	@Override
	public float getY() {
		return mMenuItem.getY();
	}

	@Override
	public void setY(final float pY) {
		mMenuItem.setY(pY);
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		mMenuItem.setPosition(pX, pY);
	}

	@Override
	public void setRotation(final float pRotation) {
		mMenuItem.setRotation(pRotation);
	}

	@Override
	public void setScale(final float pScale) {
		mMenuItem.setScale(pScale);
	}

	@Override
	public void setAlpha(final float pAlpha) {
		mMenuItem.setAlpha(pAlpha);
	}

	@Override
	public float getWidth() {
		return mMenuItem.getWidth();
	}

	@Override
	public float getHeight() {
		return mMenuItem.getHeight();
	}

	@Override
	public float getWidthScaled() {
		return mMenuItem.getWidthScaled();
	}

	@Override
	public float getHeightScaled() {
		return mMenuItem.getHeightScaled();
	}

	@Override
	public void attachChild(final IEntity pEntity) {
		mMenuItem.attachChild(pEntity);
	}
}
