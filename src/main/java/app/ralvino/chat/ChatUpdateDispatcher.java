/*
 * One observer class serves five LiveData sources, chosen by kind. Kinds 0 to 3 rebuild the state
 * held in the target MutableLiveData from the newly observed value, and any other kind pushes a
 * new message list into the fragment's ChatAdapter. In kinds 0 to 3 the target's current value is
 * copied with the new value passed in, and a null current value stays null. The list branch
 * compares the adapter's current items with the new list by searching for matching runs from both
 * ends of ever smaller index ranges. It then walks the found diagonals back to front and feeds
 * each step to a wrapper around AdapterListUpdateCallback.
 */
package app.ralvino.chat;

import android.util.Patterns;

import adapter.ChatAdapter;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.o_2;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import contact.ContactFormViewModel;
import details.ChatDetails;
import profile.ProfileState;
import androidx.lifecycle.Observer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creators must pair a kind from 0 to 3 with a MutableLiveData target, and any other kind with a
 * JivoChatFragment target. A mismatched pair fails with ClassCastException on the first change.
 */
public final class ChatUpdateDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ChatUpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int i10 = this.kind;
        boolean hasText = false;
        Object obj2 = this.target;
        switch (i10) {
            // Case 0 writes back a copy of the current ViewState that takes in the new
            // ChatDetails. Before any ViewState has been set, null is written back instead.
            case 0: {
                androidx.lifecycle.MutableLiveData liveField = (androidx.lifecycle.MutableLiveData) obj2;
                ChatDetails chatDetails = (ChatDetails) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveField, "$this_apply");
                ChatViewModel.ViewState chatState = (ChatViewModel.ViewState) liveField.getValue();
                ChatViewModel.ViewState updatedState;
                if (chatState != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chatDetails, "it");
                    // A null details value throws NullPointerException here, so the source must
                    // never emit null.
                    updatedState = ChatViewModel.ViewState.copy$default(chatState, null, false, false, null, null, null, null, null, null, chatDetails, null, 1535);
                } else {
                    updatedState = null;
                }
                liveField.setValue(updatedState);
                return;
            }
            // Case 1 turns the typed text into the composer's has-text flag. For example, null or
            // "   " gives false and "hi" gives true.
            case 1: {
                androidx.lifecycle.MutableLiveData liveField2 = (androidx.lifecycle.MutableLiveData) obj2;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveField2, "$this_apply");
                ChatViewModel.ComposerState inputState = (ChatViewModel.ComposerState) liveField2.getValue();
                ChatViewModel.ComposerState updatedInput = null;
                if (inputState != null) {
                    if (!(str == null || kotlin.text.StringsKt.isBlank(str))) {
                        hasText = true;
                    }
                    updatedInput = ChatViewModel.ComposerState.copy$default(inputState, hasText, false, false, false, 14);
                }
                liveField2.setValue(updatedInput);
                return;
            }
            // Case 2 copies profileState.data into the ViewState. A null ProfileState throws
            // NullPointerException on that field read, even when the current state is null.
            case 2: {
                androidx.lifecycle.MutableLiveData liveField3 = (androidx.lifecycle.MutableLiveData) obj2;
                ProfileState profileState = (ProfileState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveField3, "$this_apply");
                ChatViewModel.ViewState chatState3 = (ChatViewModel.ViewState) liveField3.getValue();
                liveField3.setValue(chatState3 != null ? ChatViewModel.ViewState.copy$default(chatState3, profileState.data, false, false, null, null, null, null, null, null, null, null, 2046) : null);
                return;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveField4 = (androidx.lifecycle.MutableLiveData) obj2;
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveField4, "$this_apply");
                ContactFormViewModel.CanSendState canSendState = (ContactFormViewModel.CanSendState) liveField4.getValue();
                ContactFormViewModel.CanSendState canSendState2 = null;
                if (canSendState != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "it");
                    String email = kotlin.text.StringsKt.trim(str2).toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "<this>");
                    // 7 is 0b0111, so the fourth flag is the value taken. It is true only when the
                    // trimmed text is not blank and Patterns.EMAIL_ADDRESS matches all of
                    // it.
                    canSendState2 = ContactFormViewModel.CanSendState.copy(canSendState, false, false, false, !kotlin.text.StringsKt.isBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches(), 7);
                }
                // Writing null back keeps a target that was never initialised at null.
                liveField4.setValue(canSendState2);
                return;
            }
            // Every kind other than 0 to 3 lands here and treats the target as the fragment and
            // the value as the new message list.
            default: {
                JivoChatFragment jivoChatFragment = (JivoChatFragment) obj2;
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jivoChatFragment, "this$0");
                // chatAdapter is a lateinit property, so a change arriving before the adapter is
                // assigned throws instead of being dropped.
                ChatAdapter chatAdapter = jivoChatFragment.chatAdapter;
                if (chatAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    // If throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException.
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                // With an empty current list there is no diff: the new list is set and notifyDataSetChanged is
                // called once.
                if (chatAdapter.items.isEmpty()) {
                    chatAdapter.items = list;
                    chatAdapter.notifyDataSetChanged();
                    return;
                }
                // Computes the difference between the current and the new list and dispatches it to the adapter
                ChatAdapter.DiffCallback callback = new ChatAdapter.DiffCallback<>(list, chatAdapter.items, chatAdapter.comparator);
                int oldSize = callback.d();
                int newSize = callback.c();
                ArrayList diagonals = new ArrayList<>();
                ArrayList ranges = new ArrayList<>();
                // The stack starts with one range built from both sizes. Each pass pops a range,
                // looks for a matching run inside it, and pushes the pieces on either side of that
                // run.
                ranges.add(new o_2.f(oldSize, newSize));
                // The array must hold diagonals from -(old+new)/2 to +(old+new)/2 plus one spare
                // slot. For example, with old 3 and new 4, (3+4+1)/2*2+1 = 9 slots.
                int arraySize = (oldSize + newSize + 1) / 2 * 2 + 1;
                int[] forward = new int[arraySize];
                // Diagonal k is stored at index k + center so that negative k fit. With 9 slots
                // center is 4, and k from -4 to 4 maps to indexes 0 to 8.
                int center = arraySize / 2;
                int[] backward = new int[arraySize];
                // Ranges that yield no run are kept here and reused by the split step, which saves
                // allocations in a long diff.
                ArrayList rangePool = new ArrayList<>();
                // Popping the last pushed range processes the right-hand piece of each split
                // before the left.
                while (!ranges.isEmpty()) {
                    o_2.f range = (o_2.f) ranges.remove(ranges.size() - 1);
                    int rangeOldEnd = range.b;
                    int rangeOldStart = range.a;
                    int oldLength = rangeOldEnd - rangeOldStart;
                    o_2.g_2 snake;
                    search: {
                        // A range that is empty on the old side or on the new side cannot hold a
                        // match, so the search ends with snake null.
                        if (oldLength >= 1) {
                            int newLength = range.d - range.c;
                            if (newLength >= 1) {
                                // Both passes together need at most half the combined length. For
                                // example, old 3 and new 4 give (4+3+1)/2 = 4 steps.
                                int maxSteps = (newLength + oldLength + 1) / 2;
                                // Seeding slot k = 1 lets step 0 at k = 0 start from the range's
                                // old start, and the backward pass from its old end.
                                int start = 1 + center;
                                forward[start] = rangeOldStart;
                                backward[start] = rangeOldEnd;
                                for (int step = 0; step < maxSteps; step++) {
                                    int checkForward;
                                    // When the length difference is odd, the two searches can only
                                    // meet during a forward step. For example, old 3 and new 4
                                    // give |-1| % 2 = 1, so overlap is tested here.
                                    if (Math.abs(range.b - range.a - (range.d - range.c)) % 2 == 1) {
                                        checkForward = 1;
                                    } else {
                                        checkForward = 0;
                                    }
                                    int delta = range.b - range.a - (range.d - range.c);
                                    int minK = -step;
                                    int k = minK;
                                    while (true) {
                                        if (k > step) {
                                            snake = null;
                                            break;
                                        }
                                        int startX;
                                        int x;
                                        // At the lowest diagonal the walk comes from k+1 with x
                                        // unchanged. At the highest, or when k-1 got further, it
                                        // comes from k-1 with x one larger.
                                        if (k != minK && (k == step || forward[k + 1 + center] <= forward[k - 1 + center])) {
                                            startX = forward[k - 1 + center];
                                            x = startX + 1;
                                        } else {
                                            startX = forward[k + 1 + center];
                                            x = startX;
                                        }
                                        int newStart = range.c;
                                        // y follows from staying on diagonal k: (x - range.a) - (y
                                        // - range.c) = k.
                                        int y = x - range.a + newStart - k;
                                        // When x came unchanged from the neighbouring diagonal,
                                        // the step before the diagonal was along y, so the run's
                                        // recorded start is one row earlier.
                                        int startY = step != 0 && x == startX ? y - 1 : y;
                                        // The walk follows the diagonal while callback.b returns
                                        // true for the pair, stopping at either range end.
                                        for (; x < range.b && y < range.d && callback.b(x, y); x++, y++) {}
                                        forward[k + center] = x;
                                        if (checkForward != 0) {
                                            int backwardK = delta - k;
                                            // The paths meet when the backward search on the
                                            // matching diagonal has already reached this x or
                                            // less. That pass's recorded start and end become the
                                            // snake.
                                            if (backwardK >= minK + 1 && backwardK <= step - 1 && backward[backwardK + center] <= x) {
                                                snake = new o_2.g_2();
                                                snake.a = startX;
                                                snake.b = startY;
                                                snake.c = x;
                                                snake.d = y;
                                                snake.e = false;
                                                break;
                                            }
                                        }
                                        k += 2;
                                    }
                                    if (snake != null) {
                                        break search;
                                    }
                                    int backwardDelta = range.b - range.a - (range.d - range.c);
                                    // With an even difference, the meeting is detected in the
                                    // backward pass instead.
                                    int checkBackward = backwardDelta % 2 == 0 ? 1 : 0;
                                    int backK = minK;
                                    while (true) {
                                        if (backK > step) {
                                            snake = null;
                                            break;
                                        }
                                        int startX;
                                        int x;
                                        // This mirrors the forward choice, moving toward smaller x
                                        // from the range end.
                                        if (backK != minK && (backK == step || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                                            startX = backward[backK - 1 + center];
                                            x = startX - 1;
                                        } else {
                                            startX = backward[backK + 1 + center];
                                            x = startX;
                                        }
                                        // This is the backward form of the diagonal rule, measured
                                        // from range.b and range.d.
                                        int y = range.d - (range.b - x - backK);
                                        int startY = step != 0 && x == startX ? y + 1 : y;
                                        int prevX;
                                        int prevY;
                                        // The walk steps back while callback.b returns true for
                                        // the pair just before (x, y).
                                        for (; x > range.a && y > range.c; y = prevY, x = prevX) {
                                            prevX = x - 1;
                                            prevY = y - 1;
                                            if (!callback.b(prevX, prevY)) {
                                                break;
                                            }
                                        }
                                        backward[backK + center] = x;
                                        int forwardK;
                                        // The walk continues to the next diagonal unless the
                                        // forward search on the matching diagonal has already
                                        // reached x or more.
                                        if (checkBackward == 0 || (forwardK = backwardDelta - backK) < minK || forwardK > step
                                                || forward[forwardK + center] < x) {
                                            backK += 2;
                                            continue;
                                        }
                                        snake = new o_2.g_2();
                                        snake.a = x;
                                        snake.b = y;
                                        snake.c = startX;
                                        snake.d = startY;
                                        // e marks a run found by the backward pass. It decides at
                                        // the split below which end holds the extra step.
                                        snake.e = true;
                                        break;
                                    }
                                    if (snake != null) {
                                        break search;
                                    }
                                }
                            }
                        }
                        // This is reached when a side is empty or no step found a meeting point,
                        // so the range is dropped into rangePool.
                        snake = null;
                    }
                    if (snake != null) {
                        // Only a run that advances in both x and y becomes a diagonal. A pure
                        // insert or delete step adds none.
                        if (Math.min(snake.c - snake.a, snake.d - snake.b) > 0) {
                            int endY = snake.d;
                            int startY = snake.b;
                            int yLength = endY - startY;
                            int endX = snake.c;
                            int startX = snake.a;
                            int xLength = endX - startX;
                            o_2.c_2 diagonal;
                            // Unequal lengths mean the run includes one extra insert or delete
                            // step. For example, a forward run from (2,3) to (5,7) has xLength 3
                            // and yLength 4, so the diagonal is (2,4) with size 3.
                            if (yLength != xLength) {
                                // A backward run has its extra step after the diagonal, so the
                                // diagonal starts at the run's start.
                                if (snake.e) {
                                    diagonal = new o_2.c_2(startX, startY, Math.min(endX - startX, endY - startY));
                                } else {
                                    int diagonalY;
                                    int diagonalX;
                                    if (yLength > xLength) {
                                        diagonalY = startY + 1;
                                        diagonalX = startX;
                                    } else {
                                        diagonalX = startX + 1;
                                        diagonalY = startY;
                                    }
                                    diagonal = new o_2.c_2(diagonalX, diagonalY, Math.min(endX - startX, endY - startY));
                                }
                            } else {
                                diagonal = new o_2.c_2(startX, startY, xLength);
                            }
                            diagonals.add(diagonal);
                        }
                        o_2.f left;
                        if (rangePool.isEmpty()) {
                            left = new o_2.f();
                        } else {
                            left = (o_2.f) rangePool.remove(rangePool.size() - 1);
                        }
                        // The left piece spans from the range start to the run start on both
                        // sides.
                        left.a = range.a;
                        left.c = range.c;
                        left.b = snake.a;
                        left.d = snake.b;
                        ranges.add(left);
                        // The same range object is reused as the right piece, from the run end to
                        // the old range end.
                        range.b = range.b;
                        range.d = range.d;
                        range.a = snake.c;
                        range.c = snake.d;
                        ranges.add(range);
                    } else {
                        // A range with no run is recycled for later splits.
                        rangePool.add(range);
                    }
                }
                Collections.sort(diagonals, o_2.a);
                o_2.d_2 diffResult = new o_2.d_2(callback, diagonals, forward, backward);
                // The new list is in place before any update reaches the adapter, so rebinding
                // reads the new items.
                chatAdapter.items = list;
                AdapterListUpdateCallback adapterCallback = new AdapterListUpdateCallback(chatAdapter);
                androidx.recyclerview.widget.c_2 batchingCallback;
                // An existing wrapper is used as is; otherwise AdapterListUpdateCallback is
                // wrapped.
                if ((Object) adapterCallback instanceof androidx.recyclerview.widget.c_2) {
                    batchingCallback = (androidx.recyclerview.widget.c_2) (Object) adapterCallback;
                } else {
                    batchingCallback = new androidx.recyclerview.widget.c_2(adapterCallback);
                }
                // currentListSize falls by one after each batchingCallback.c call and rises by one
                // after each batchingCallback.b call. This keeps it in step with the list as
                // changes are replayed.
                int currentListSize = diffResult.e;
                ArrayDeque postponedUpdates = new ArrayDeque<>();
                int posInOld = diffResult.e;
                int posInNew = diffResult.f;
                // The walk goes back to front, so positions before the current point are not
                // shifted by changes already sent.
                for (int index = diagonals.size() - 1; index >= 0; index--) {
                    o_2.c_2 diagonal = diffResult.a.get(index);
                    int diagonalX = diagonal.a;
                    int diagonalSize = diagonal.c;
                    int endX = diagonalX + diagonalSize;
                    int endY = diagonal.b + diagonalSize;
                    // Old items between this diagonal's end and the previous position are handled
                    // one by one from the back.
                    while (posInOld > endX) {
                        posInOld--;
                        int status = diffResult.b[posInOld];
                        // Items with bit 0x4 or 0x8 set go through postponedUpdates, looked up by
                        // status >> 4, instead of a plain call.
                        if ((status & 0xc) != 0) {
                            o_2.e_2 update = o_2.d_2.a(postponedUpdates, status >> 4, false);
                            if (update != null) {
                                // An entry stores a distance from the list end. For example, a
                                // size of 10 and update.b of 2 give position 10 - 2 - 1 = 7.
                                int movedTo = currentListSize - update.b - 1;
                                batchingCallback.a(posInOld, movedTo);
                                if ((status & 4) != 0) {
                                    diffResult.d.getClass();
                                    batchingCallback.d(movedTo, 1, null);
                                }
                                continue;
                            }
                            // When no matching entry exists, one is queued for this old position
                            // and no call is made yet.
                            postponedUpdates.add(new o_2.e_2(posInOld, currentListSize - posInOld - 1, true));
                            continue;
                        }
                        // A plain old item gets batchingCallback.c at its own position, and the
                        // tracked size drops.
                        batchingCallback.c(posInOld, 1);
                        currentListSize--;
                    }
                    while (posInNew > endY) {
                        posInNew--;
                        int status = diffResult.c[posInNew];
                        // New items past the diagonal end are handled the same way, with the
                        // lookup flag set to true.
                        if ((status & 0xc) != 0) {
                            o_2.e_2 update = o_2.d_2.a(postponedUpdates, status >> 4, true);
                            if (update == null) {
                                // The queued value counts from the current old position to the
                                // tracked end.
                                postponedUpdates.add(new o_2.e_2(posInNew, currentListSize - posInOld, false));
                                continue;
                            }
                            batchingCallback.a(currentListSize - update.b - 1, posInOld);
                            if ((status & 4) != 0) {
                                diffResult.d.getClass();
                                batchingCallback.d(posInOld, 1, null);
                            }
                            continue;
                        }
                        // A plain new item goes in at posInOld, where the walk currently stands in
                        // the list.
                        batchingCallback.b(posInOld, 1);
                        currentListSize++;
                    }
                    // Inside a matched diagonal, entries whose low four bits equal 2 get a
                    // batchingCallback.d call with a null payload.
                    int position = diagonal.a;
                    for (int i = 0; i < diagonal.c; i++) {
                        if ((diffResult.b[position] & 0xf) == 2) {
                            diffResult.d.getClass();
                            batchingCallback.d(position, 1, null);
                        }
                        position++;
                    }
                    // The next, earlier diagonal is processed up to this diagonal's start.
                    posInOld = diagonal.a;
                    posInNew = diagonal.b;
                }
                batchingCallback.e();
                return;
            }
        }
    }
}
