package com.midetec.valnorel

import androidx.appcompat.app.AppCompatActivity

abstract class ValnorelBaseActivity : AppCompatActivity()
