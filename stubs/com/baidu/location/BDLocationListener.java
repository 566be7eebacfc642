// Stand-in for Baidu location's listener type.
package com.baidu.location;

public interface BDLocationListener {
}
