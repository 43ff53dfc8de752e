// Stand-in for DivKit's parsing context.
package com.yandex.div.serialization;

public final class ParsingContext {
}
