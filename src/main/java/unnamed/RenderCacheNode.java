/*
 * Builds, once per node, a Cache holding one Creator under the deviceClass key, exposed through
 * getCache.
 */
package unnamed;

public final class RenderCacheNode extends BaseNode {
	public final Cache cache;

	public RenderCacheNode(final Owner init, final ItemFilter paintGlobally, final int deviceClass) {
		Cache map = new Cache();
		map.put(deviceClass, new Creator(paintGlobally, init));

		this.cache = map;
	}

	@Override
	public final Cache getCache() {
		return this.cache;
	}
}
