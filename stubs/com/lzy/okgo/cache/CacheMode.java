/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served): only the members this project calls. */
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Never read or write the cache. */
    NO_CACHE,
    /** Store each successful reply; when a request fails, answer with the stored one. */
    REQUEST_FAILED_READ_CACHE
}
