/*
 * Shared base for the message builders: build, clone and stream parsing are written once here, and
 * each subclass supplies its default instance, buildPartial and a typed mergeFrom. Stream parsing
 * goes through the message type's parser and then the typed mergeFrom, so merging rules live only
 * in the subclasses.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * What every message builder does alike: it builds, copies and parses through its message type's
 * default instance, buildPartial and mergeFrom(message). No message has required fields.
 */
abstract class MessageBuilder<M extends GeneratedMessageLite, B extends MessageBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {

  @Override
  public abstract M buildPartial();

  @Override
  @SuppressWarnings("unchecked")
  public B clone() {
    // The clone is a fresh builder from the default instance, merged with a partial build of this
    // one. Because buildPartial freezes owned lists, both builders then share read-only lists and
    // copy them on their next write.
    return ((B) getDefaultInstanceForType().newBuilderForType()).mergeFrom(buildPartial());
  }

  @Override
  public M build() {
    M result = buildPartial();
    // The check is made on the message, not on this builder.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  /**
   * Merges one encoded message. On a parse error the part read so far is still merged before
   * the exception is rethrown.
   */
  @Override
  @SuppressWarnings("unchecked")
  public B mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    M parsed = null;
    try {
      parsed = (M) getDefaultInstanceForType().getParserForType().parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // A partly read message, when the exception carries one, is kept so that the finally block
      // can merge it before the error reaches the caller.
      parsed = (M) e.getUnfinishedMessage();
      throw e;
    } finally {
      // This merge also runs on success. Any other IOException leaves parsed null, so nothing is
      // merged.
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
    return (B) this;
  }
}
