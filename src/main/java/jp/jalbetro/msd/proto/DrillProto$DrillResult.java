/*
 * Immutable protobuf-lite message with the outcome of a drill: repeated QuizResult messages (1),
 * an OverallGrade enum (2), totalDurationOfThinking (3) and numberOfCorrect (4). The static parse
 * helpers reach the stream constructor through PARSER, which appends results in stream order and
 * sets presence bits for the scalars. getSerializedSize and writeTo walk the same fields in the
 * same order, and skip any scalar whose bit is clear.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DrillProto$DrillResult extends GeneratedMessageLite
  implements DrillProto$DrillResultOrBuilder
{
  public static final int NUMBER_OF_CORRECT_FIELD_NUMBER = 4;
  public static final int OVERALLGRADE_FIELD_NUMBER = 2;
  public static final int QUIZRESULT_FIELD_NUMBER = 1;
  public static final int TOTAL_DURATION_OF_THINKING_FIELD_NUMBER = 3;
  private static final long serialVersionUID = 0L;
  /**
   * Shared parser used by every static parse overload and getParserForType.
   */
  public static Parser PARSER = new DrillResultParser();
  /**
   * Created without initFields; the static block gives it an empty list, RANK_S and zero counts.
   */
  private static final DrillProto$DrillResult defaultInstance = new DrillProto$DrillResult(true);
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  List quizResult_;
  /**
   * Presence bits: 0x1 overallGrade, 0x2 totalDurationOfThinking, 0x4 numberOfCorrect; the result
   * list has no bit.
   */
  int bitField0_;
  DrillProto$DrillResult$OverallGrade overallGrade_;
  int totalDurationOfThinking_;
  int numberOfCorrect_;
  
  static
  {
    defaultInstance.initFields();
  }
  
  /**
   * Loops until tag 0 or a false return from parseUnknownField, starting from initFields defaults.
   */
  DrillProto$DrillResult(CodedInputStream input, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    boolean done = false;
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    initFields();
    // Bit 0x1 records that quizResult_ is now a mutable ArrayList rather than the shared empty
    // list.
    int mutableBits = 0;
    try
    {
      while (!done)
      {
        int tag = input.readTag();
        switch (tag)
        {
        default: 
          if (!parseUnknownField(input, registry, tag)) {
            done = true;
          }
          break;
        case 0: 
          done = true;
          break;
        // Tag 10 = field 1, length-delimited: one embedded QuizResult per occurrence, appended in
        // order.
        case 10: 
          if ((mutableBits & 0x1) != 1)
          {
            quizResult_ = new ArrayList();
            mutableBits |= 1;
          }
          quizResult_.add(input.readMessage(DrillProto$QuizResult.PARSER, registry));
          break;
        // Tag 16 = field 2, varint. An unknown grade number is consumed and dropped, so
        // overallGrade_ stays RANK_S and hasOverallGrade stays false.
        case 16: 
          int number = input.readEnum();
          DrillProto$DrillResult$OverallGrade grade = DrillProto$DrillResult$OverallGrade.valueOf(number);
          if (grade != null)
          {
            bitField0_ |= 1;
            overallGrade_ = grade;
          }
          break;
        // Tag 24 = field 3 and tag 32 = field 4, both int32; a later occurrence overwrites an
        // earlier one.
        case 24: 
          bitField0_ |= 2;
          totalDurationOfThinking_ = input.readInt32();
          break;
        case 32: 
          bitField0_ |= 4;
          numberOfCorrect_ = input.readInt32();
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException ex)
    {
      // Exposes the partly decoded message through the exception.
      throw ex.setUnfinishedMessage(this);
    }
    catch (IOException ex)
    {
      throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on failure as well, so a partial message still exposes an unmodifiable list.
      if ((mutableBits & 0x1) == 1) {
        quizResult_ = Collections.unmodifiableList(quizResult_);
      }
      makeExtensionsImmutable();
    }
  }
  
  DrillProto$DrillResult(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }
  
  /**
   * Used only for defaultInstance; the parameter is ignored.
   */
  private DrillProto$DrillResult(boolean noInit)
  {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }
  
  public static DrillProto$DrillResult getDefaultInstance()
  {
    return defaultInstance;
  }
  
  /**
   * RANK_S is also what a message without field 2 reports, so only hasOverallGrade tells an absent
   * grade from a real RANK_S.
   */
  private void initFields()
  {
    quizResult_ = Collections.emptyList();
    overallGrade_ = DrillProto$DrillResult$OverallGrade.RANK_S;
    totalDurationOfThinking_ = 0;
    numberOfCorrect_ = 0;
  }
  
  public static DrillProto$DrillResult$Builder newBuilder()
  {
    return DrillProto$DrillResult$Builder.create();
  }
  
  public static DrillProto$DrillResult$Builder newBuilder(DrillProto$DrillResult result)
  {
    return newBuilder().mergeFrom(result);
  }
  
  public static DrillProto$DrillResult parseDelimitedFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return (DrillProto$DrillResult)PARSER.parseDelimitedFrom(stream);
  }
  
  public static DrillProto$DrillResult parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return (DrillProto$DrillResult)PARSER.parseDelimitedFrom(stream, registry);
  }
  
  public static DrillProto$DrillResult parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (DrillProto$DrillResult)PARSER.parseFrom(data);
  }
  
  public static DrillProto$DrillResult parseFrom(ByteString data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return (DrillProto$DrillResult)PARSER.parseFrom(data, registry);
  }
  
  public static DrillProto$DrillResult parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (DrillProto$DrillResult)PARSER.parseFrom(input);
  }
  
  public static DrillProto$DrillResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return (DrillProto$DrillResult)PARSER.parseFrom(input, registry);
  }
  
  public static DrillProto$DrillResult parseFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return (DrillProto$DrillResult)PARSER.parseFrom(stream);
  }
  
  public static DrillProto$DrillResult parseFrom(InputStream stream, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return (DrillProto$DrillResult)PARSER.parseFrom(stream, registry);
  }
  
  public static DrillProto$DrillResult parseFrom(byte[] bytes)
    throws InvalidProtocolBufferException
  {
    return (DrillProto$DrillResult)PARSER.parseFrom(bytes);
  }
  
  public static DrillProto$DrillResult parseFrom(byte[] bytes, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return (DrillProto$DrillResult)PARSER.parseFrom(bytes, registry);
  }
  
  public DrillProto$DrillResult getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public int getNumberOfCorrect()
  {
    return numberOfCorrect_;
  }
  
  public DrillProto$DrillResult$OverallGrade getOverallGrade()
  {
    return overallGrade_;
  }
  
  @Override
  public Parser getParserForType()
  {
    return PARSER;
  }
  
  /**
   * An index outside 0..getQuizResultCount()-1 throws from List.get.
   */
  public DrillProto$QuizResult getQuizResult(int index)
  {
    return (DrillProto$QuizResult)quizResult_.get(index);
  }
  
  public int getQuizResultCount()
  {
    return quizResult_.size();
  }
  
  /**
   * Returns the internal list, which is read-only for parsed and default instances.
   */
  public List getQuizResultList()
  {
    return quizResult_;
  }
  
  public DrillProto$QuizResultOrBuilder getQuizResultOrBuilder(int index)
  {
    return (DrillProto$QuizResultOrBuilder)quizResult_.get(index);
  }
  
  public List getQuizResultOrBuilderList()
  {
    return quizResult_;
  }
  
  @Override
  public int getSerializedSize()
  {
    // Example: one 8-byte result costs 1 + 1 + 8 = 10; RANK_B adds 2; a duration of 300 needs a
    // 2-byte varint and adds 3; numberOfCorrect 7 adds 2. The total is 17.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < quizResult_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, (MessageLite)quizResult_.get(i));
    }
    if ((bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeEnumSize(2, overallGrade_.getNumber());
    }
    if ((bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(3, totalDurationOfThinking_);
    }
    if ((bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(4, numberOfCorrect_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public int getTotalDurationOfThinking()
  {
    return totalDurationOfThinking_;
  }
  
  public boolean hasNumberOfCorrect()
  {
    if ((bitField0_ & 0x4) == 4) {
      return true;
    }
    return false;
  }
  
  public boolean hasOverallGrade()
  {
    if ((bitField0_ & 0x1) == 1) {
      return true;
    }
    return false;
  }
  
  public boolean hasTotalDurationOfThinking()
  {
    if ((bitField0_ & 0x2) == 2) {
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Only -1 or 1 is ever stored, so the result is always true.
    boolean result = true;
    byte initialized = memoizedIsInitialized;
    if (initialized != -1)
    {
      if (initialized != 1) {
        result = false;
      }
    }
    else
    {
      memoizedIsInitialized = 1;
    }
    return result;
  }
  
  @Override
  public DrillProto$DrillResult$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  @Override
  public DrillProto$DrillResult$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Primes the size cache; the return value is unused here.
    getSerializedSize();
    // Order and conditions match getSerializedSize, which must change alongside.
    for (int i = 0; i < quizResult_.size(); i++) {
      output.writeMessage(1, (MessageLite)quizResult_.get(i));
    }
    if ((bitField0_ & 0x1) == 1) {
      output.writeEnum(2, overallGrade_.getNumber());
    }
    if ((bitField0_ & 0x2) == 2) {
      output.writeInt32(3, totalDurationOfThinking_);
    }
    if ((bitField0_ & 0x4) == 4) {
      output.writeInt32(4, numberOfCorrect_);
    }
  }
}
