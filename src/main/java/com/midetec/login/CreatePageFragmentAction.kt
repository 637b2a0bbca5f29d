/*
 * A closed set of page-creation actions (load, next, back), each carrying its CreatePageStep, so a
 * when over it needs no else branch.
 */
package com.midetec.login

import com.midetec.login.domain.model.CreatePageStep

sealed class CreatePageFragmentAction{
    data class Load(val step: CreatePageStep): CreatePageFragmentAction()
    data class Next(val step: CreatePageStep): CreatePageFragmentAction()
    data class Back(val step: CreatePageStep): CreatePageFragmentAction()
}
