// Stand-in for DivKit's JsonTemplate.
package com.yandex.div.json;

public interface JsonTemplate {
}
