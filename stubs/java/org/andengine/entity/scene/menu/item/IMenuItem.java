// Stand-in for AndEngine's IMenuItem (AndEngine is not served by any registry here).
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

public interface IMenuItem extends IEntity {
	int getID();

	void onSelected();

	void onUnselected();
}
