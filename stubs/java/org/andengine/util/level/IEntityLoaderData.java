// Stand-in for AndEngine's IEntityLoaderData (AndEngine is not served by any registry here).
package org.andengine.util.level;

public interface IEntityLoaderData {
}
