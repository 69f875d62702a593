// Stand-in for AndEngine's MenuScene (AndEngine is not served by any registry here): no renderer, nothing is drawn.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.animator.IMenuSceneAnimator;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	private final Camera mCamera;
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;

	public MenuScene(final Camera pCamera) {
		mCamera = pCamera;
	}

	/** A decorated item is attached as the item it wraps. */
	public void addMenuItem(final IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		attachChild(pMenuItem instanceof ScaleMenuItemDecorator ? ((ScaleMenuItemDecorator) pMenuItem).getMenuItem() : pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/** Stacks the items added so far in a column centred on the camera, first item on top. */
	public void buildAnimations() {
		float totalHeight = 0;
		for (final IMenuItem menuItem : mMenuItems) {
			totalHeight += menuItem.getHeight();
		}
		float top = mCamera.getCenterY() + totalHeight / 2;
		for (final IMenuItem menuItem : mMenuItems) {
			menuItem.setPosition(mCamera.getCenterX(), top - menuItem.getHeight() / 2);
			top -= menuItem.getHeight();
		}
	}

	public void setBackgroundEnabled(final boolean pBackgroundEnabled) {
	}

	public void setMenuSceneAnimator(final IMenuSceneAnimator pMenuSceneAnimator) {
	}

	/** Down or move over an item selects it; up over an item clicks it. */
	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final IMenuItem menuItem = getMenuItemAt(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		final IMenuItem selectedMenuItem = pSceneTouchEvent.isActionUp() ? null : menuItem;
		if (selectedMenuItem != mSelectedMenuItem) {
			if (mSelectedMenuItem != null) {
				mSelectedMenuItem.onUnselected();
			}
			if (selectedMenuItem != null) {
				selectedMenuItem.onSelected();
			}
			mSelectedMenuItem = selectedMenuItem;
		}
		if (menuItem == null) {
			return false;
		}
		if (!pSceneTouchEvent.isActionUp()) {
			return true;
		}
		// The listener may dispose this scene: nothing touches it afterwards.
		final float localX = pSceneTouchEvent.getX() - (menuItem.getX() - menuItem.getWidthScaled() / 2);
		final float localY = pSceneTouchEvent.getY() - (menuItem.getY() - menuItem.getHeightScaled() / 2);
		return mOnMenuItemClickListener != null && mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, localX, localY);
	}

	private IMenuItem getMenuItemAt(final float pX, final float pY) {
		for (final IMenuItem menuItem : mMenuItems) {
			if (Math.abs(pX - menuItem.getX()) <= menuItem.getWidthScaled() / 2 && Math.abs(pY - menuItem.getY()) <= menuItem.getHeightScaled() / 2) {
				return menuItem;
			}
		}
		return null;
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
