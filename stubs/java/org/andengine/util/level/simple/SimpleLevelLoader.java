// Stand-in for AndEngine's SimpleLevelLoader (AndEngine is not served by any registry here): SAX-parses a level and attaches each element's entity to its parent's.
package org.andengine.util.level.simple;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.andengine.entity.IEntity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.level.EntityLoader;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SimpleLevelLoader {
	private final SimpleLevelEntityLoaderData mData;
	private final Map<String, EntityLoader<SimpleLevelEntityLoaderData>> mEntityLoaders = new HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>>();

	public SimpleLevelLoader(final VertexBufferObjectManager pVertexBufferObjectManager) {
		this.mData = new SimpleLevelEntityLoaderData(pVertexBufferObjectManager);
	}

	public void registerEntityLoader(final EntityLoader<SimpleLevelEntityLoaderData> pEntityLoader) {
		for (final String name : pEntityLoader.getEntityNames()) {
			this.mEntityLoaders.put(name, pEntityLoader);
		}
	}

	/**
	 * Returns nothing and wraps each failure in a RuntimeException in this stub, unlike AndEngine,
	 * whose loader throws IOException and returns a result object.
	 */
	public void loadLevelFromAsset(final AssetManager pAssetManager, final String pAssetPath) {
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				/** The entity of each open element, innermost last (null where a loader returned null). */
				private final List<IEntity> mOpen = new ArrayList<IEntity>();

				@Override
				public void startElement(final String pUri, final String pLocalName, final String pName, final Attributes pAttributes) throws SAXException {
					final EntityLoader<SimpleLevelEntityLoaderData> loader = SimpleLevelLoader.this.mEntityLoaders.get(pName);
					if (loader == null) {
						throw new SAXException("No EntityLoader for element '" + pName + "'.");
					}
					final IEntity parent = this.mOpen.isEmpty() ? null : this.mOpen.get(this.mOpen.size() - 1);
					final IEntity entity;
					try {
						entity = loader.onLoadEntity(pName, parent, pAttributes, SimpleLevelLoader.this.mData);
					} catch (final IOException e) {
						throw new SAXException(e);
					}
					if (parent != null && entity != null) {
						parent.attachChild(entity);
					}
					this.mOpen.add(entity);
				}

				@Override
				public void endElement(final String pUri, final String pLocalName, final String pName) {
					this.mOpen.remove(this.mOpen.size() - 1);
				}
			});
		} catch (final IOException | SAXException | ParserConfigurationException e) {
			throw new RuntimeException("Could not load level " + pAssetPath, e);
		}
	}
}
