// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (AndEngine is not served by any registry here): binary-tree packing, larger sources first.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends ITexture> implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		this.mBorderSpacing = pBorderSpacing;
		this.mSourceSpacing = pSourceSpacing;
		this.mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<S> pSources) throws TextureAtlasBuilderException {
		final List<S> sorted = new ArrayList<S>(pSources);
		sorted.sort((a, b) -> b.getTextureWidth() * b.getTextureHeight() - a.getTextureWidth() * a.getTextureHeight());
		// Each source takes its size, its padding on both sides and the spacing after it; the area
		// gets one spacing more, since none is needed after the last source in a row or column.
		final int spacing = this.mSourceSpacing;
		final Node root = new Node(this.mBorderSpacing, this.mBorderSpacing, pTextureAtlas.getWidth() - 2 * this.mBorderSpacing + spacing, pTextureAtlas.getHeight() - 2 * this.mBorderSpacing + spacing);
		final int extra = 2 * this.mSourcePadding + spacing;
		for (final S source : sorted) {
			final Node node = root.insert(source.getTextureWidth() + extra, source.getTextureHeight() + extra);
			if (node == null) {
				throw new TextureAtlasBuilderException("A " + source.getTextureWidth() + "x" + source.getTextureHeight() + " source does not fit in the " + pTextureAtlas.getWidth() + "x" + pTextureAtlas.getHeight() + " atlas.");
			}
			source.setTexturePosition(node.mX + this.mSourcePadding, node.mY + this.mSourcePadding);
		}
	}

	private static class Node {
		final int mX, mY, mWidth, mHeight;
		Node mFirst, mSecond;
		boolean mUsed;

		Node(final int pX, final int pY, final int pWidth, final int pHeight) {
			this.mX = pX;
			this.mY = pY;
			this.mWidth = pWidth;
			this.mHeight = pHeight;
		}

		/** Returns the free node that now holds a w x h rectangle at its corner, or null. */
		Node insert(final int w, final int h) {
			if (this.mFirst != null) {
				final Node node = this.mFirst.insert(w, h);
				return node != null ? node : this.mSecond.insert(w, h);
			}
			if (this.mUsed || w > this.mWidth || h > this.mHeight) {
				return null;
			}
			if (w == this.mWidth && h == this.mHeight) {
				this.mUsed = true;
				return this;
			}
			if (this.mWidth - w > this.mHeight - h) {
				this.mFirst = new Node(this.mX, this.mY, w, this.mHeight);
				this.mSecond = new Node(this.mX + w, this.mY, this.mWidth - w, this.mHeight);
			} else {
				this.mFirst = new Node(this.mX, this.mY, this.mWidth, h);
				this.mSecond = new Node(this.mX, this.mY + h, this.mWidth, this.mHeight - h);
			}
			return this.mFirst.insert(w, h);
		}
	}
}
