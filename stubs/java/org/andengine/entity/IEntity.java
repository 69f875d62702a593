// Stand-in for AndEngine's IEntity (AndEngine is not served by any registry here).
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setY(float pY);

	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void setScale(float pScale);

	void setAlpha(float pAlpha);

	float getWidth();

	float getHeight();

	float getWidthScaled();

	float getHeightScaled();

	void attachChild(IEntity pEntity);
}
